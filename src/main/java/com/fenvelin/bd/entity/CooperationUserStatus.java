package com.fenvelin.bd.entity;

/**
 * Stage of a cooperation user, as counted by PartnerCountUserVO.
 */
public enum CooperationUserStatus {
    /**
     * Constants travel by name, so renaming one changes what callers send and receive.
     */
    FOLLOW, ORDER, FINISH, GIVE
}
