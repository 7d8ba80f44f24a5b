/*
 * An income record as the income client returns it, and the base that IncomeRecordAdListVO rows
 * extend. It ties amounts to a staff member, a customer key and a phone number, and it is
 * Serializable through AbstractVO.
 */
package com.fenvelin.bd.service.record.vo;

import com.fenvelin.code.base.vo.AbstractVO;

import java.util.Date;

/**
 * Income record of a staff member; amounts are int values.
 */
public class IncomeRecordVO extends AbstractVO {

    private String id;
    /**
     * A whole-number amount in an int, so it holds no fraction; as a primitive it reads 0, not
     * null, when the JSON lacks it.
     */
    private int shouldAmount;
    private int amount;
    /**
     * The key of the customer the record belongs to; the example passes the user's key when it
     * creates the record.
     */
    private String crmCenterKey;
    private String staffId;
    private String msisdn;
    private String unionId;
    /**
     * The status text and the int statusId are carried side by side, and the example creates the
     * record with one of each.
     */
    private String status;
    private int statusId;
    private String weChat;
    /**
     * An int flag that the example leaves at 0; like the other int fields, it cannot be null.
     */
    private int isAccount;
    private String accountName;
    /**
     * A java.util.Date, unlike the String dates that UserVO carries.
     */
    private Date createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getShouldAmount() {
        return shouldAmount;
    }

    public void setShouldAmount(int shouldAmount) {
        this.shouldAmount = shouldAmount;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getCrmCenterKey() {
        return crmCenterKey;
    }

    public void setCrmCenterKey(String crmCenterKey) {
        this.crmCenterKey = crmCenterKey;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getWeChat() {
        return weChat;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public int getIsAccount() {
        return isAccount;
    }

    public void setIsAccount(int isAccount) {
        this.isAccount = isAccount;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
