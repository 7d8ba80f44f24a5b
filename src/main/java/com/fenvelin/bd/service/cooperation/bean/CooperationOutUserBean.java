/*
 * Holds what a caller sets to create an outbound cooperation user in one request body. It has the
 * fields of CooperationOutUserVO except id and, unlike the inbound bean, no relateId.
 */
package com.fenvelin.bd.service.cooperation.bean;

import com.fenvelin.bd.entity.CooperationUserStatus;

import java.util.Date;

/**
 * Body of the bean-based create of an outbound cooperation user.
 */
public class CooperationOutUserBean {

    private String partnerId;
    /**
     * An enum constant such as FINISH, which the test expects back unchanged in the created
     * record.
     */
    private CooperationUserStatus status;
    private String name;
    /**
     * Need not be unique: CooperationJobsTest creates two outbound users with one number and
     * expects a lookup by it to return both.
     */
    private String msisdn;
    private Date weddingDate;
    private String memo;
    private String json;

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public CooperationUserStatus getStatus() {
        return status;
    }

    public void setStatus(CooperationUserStatus status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public Date getWeddingDate() {
        return weddingDate;
    }

    public void setWeddingDate(Date weddingDate) {
        this.weddingDate = weddingDate;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
