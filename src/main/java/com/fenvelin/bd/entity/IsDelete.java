package com.fenvelin.bd.entity;

/**
 * Whether a staff member is deleted.
 */
public enum IsDelete {
    /**
     * Staff are created with NO. List and count filters take this value.
     */
    NO, YES
}
