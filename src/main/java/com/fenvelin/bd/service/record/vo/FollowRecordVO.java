/*
 * A follow record as the follow client returns it. Every field is a String, times included, and
 * the type is Serializable through AbstractVO.
 */
package com.fenvelin.bd.service.record.vo;

import com.fenvelin.code.base.vo.AbstractVO;

/**
 * Follow record of one user, keyed by crmCenterKey.
 */
public class FollowRecordVO extends AbstractVO {

    private String id;
    /**
     * The same key the example passes to createUser, so a customer and their follow records share
     * it.
     */
    private String crmCenterKey;
    private String brokerName;
    private String brokerId;
    private String avator;
    /**
     * Text, not a Date; nothing here parses it, so its format is whatever the creator sent.
     */
    private String followTime;
    private String followRecord;
    /**
     * Free-text status, unlike the enum on cooperation users; the example sends the same text to
     * updateUser and to createFollowRecord.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCrmCenterKey() {
        return crmCenterKey;
    }

    public void setCrmCenterKey(String crmCenterKey) {
        this.crmCenterKey = crmCenterKey;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public String getFollowTime() {
        return followTime;
    }

    public void setFollowTime(String followTime) {
        this.followTime = followTime;
    }

    public String getFollowRecord() {
        return followRecord;
    }

    public void setFollowRecord(String followRecord) {
        this.followRecord = followRecord;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
