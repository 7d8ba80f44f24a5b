/*
 * A customer as the user client's create and list calls return it. staffId links it to a staff
 * member and crmCenterKey links it to follow and income records. The dates a caller supplies are
 * Strings while createTime is a Date, and the type is Serializable through AbstractVO.
 */
package com.fenvelin.bd.service.user.vo;

import com.fenvelin.code.base.vo.AbstractVO;

import java.util.Date;

/**
 * Customer (user) of a staff member.
 */
public class UserVO extends AbstractVO {

    private String id;
    private String name;
    private String msisdn;
    /**
     * Budget is text, not a number; the example sends a digit string and nothing here parses it.
     */
    private String budget;
    private String hotel;
    /**
     * A String, unlike the Date wedding dates of cooperation users, so this type does no date
     * conversion.
     */
    private String weddingDate;
    /**
     * The example builds this key once per run and then passes it to updateUser,
     * createFollowRecord and createIncomeRecord to refer to this customer.
     */
    private String crmCenterKey;
    /**
     * Id of the owning staff member; getUserListByStaffIdAndStatusId takes it to list that
     * member's customers.
     */
    private String staffId;
    /**
     * The status text and the int statusId go together; the example's updateUser sends one of each
     * in a single call.
     */
    private String status;
    /**
     * A primitive, so it reads 0 when the JSON lacks it.
     */
    private int statusId;
    private String brokerName;
    private String memo;
    private String weChat;
    /**
     * A Long wrapper, so unlike statusId it can be null.
     */
    private Long customerId;
    /**
     * Ids and names of province and city are separate fields, and this type does not derive one
     * from the other.
     */
    private String provinceId;
    private String cityId;
    private String province;
    private String city;
    private Date createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getHotel() {
        return hotel;
    }

    public void setHotel(String hotel) {
        this.hotel = hotel;
    }

    public String getWeddingDate() {
        return weddingDate;
    }

    public void setWeddingDate(String weddingDate) {
        this.weddingDate = weddingDate;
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

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getWeChat() {
        return weChat;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
