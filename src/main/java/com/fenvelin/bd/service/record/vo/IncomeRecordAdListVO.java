package com.fenvelin.bd.service.record.vo;

/**
 * Row of the settle-able income list, with the name and partner of the record's staff member.
 */
public class IncomeRecordAdListVO extends IncomeRecordVO {

    /**
     * These two fields are added on top of all of IncomeRecordVO's fields.
     */
    private String staffName;
    /**
     * This is the partner of the record's staff member, not a field of the income record itself.
     */
    private String partnerId;

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }
}
