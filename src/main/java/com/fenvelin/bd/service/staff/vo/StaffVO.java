/*
 * A staff member as the staff client's create, lookup and list calls return it. It covers both
 * members added in the backstage and those who sign up in the app. It carries place, hotel, reward
 * template, user and union ids, a delete flag and income, and it is Serializable through
 * AbstractVO.
 */
package com.fenvelin.bd.service.staff.vo;

import com.fenvelin.bd.entity.IsDelete;
import com.fenvelin.code.base.vo.AbstractVO;

import java.util.Date;

/**
 * Staff member (BD).
 */
public class StaffVO extends AbstractVO {

    /**
     * Assigned at create; the update calls take it and return false for an unknown id.
     */
    private String id;
    /**
     * Set at backstage create, or later by updateStaffAttribution, which StaffJobsTest expects to
     * change cityName.
     */
    private String provinceName;
    private String cityName;
    private String name;
    /**
     * getStaffByPhone matches on this, so each test uses its own number, since records persist
     * between tests.
     */
    private String msisdn;
    /**
     * Kept when a backstage update passes null for it.
     */
    private String hotel;
    private String hotelAddress;
    private String remark;
    /**
     * Set at backstage create; getRewardTemplatePeople lists staff by it, and
     * queryStaffRewardTemplateByStaffId returns the template it names.
     */
    private String rewardTemplateId;
    private String brokerId;
    private String partnerId;
    /**
     * An enum rather than a boolean; the list and count calls take it as a filter.
     */
    private IsDelete isDelete;
    /**
     * Set at app sign-up; updateStaffUnionIdOrUserId replaces it together with unionId, after
     * which queryStaffByUserId no longer finds the old value.
     */
    private String userId;
    private String unionId;
    /**
     * An int, so it reads 0 rather than null when not sent; a value of 300 written by
     * updateStaffIncome reads back as 300.
     */
    private int income;
    private Date createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public String getHotel() {
        return hotel;
    }

    public void setHotel(String hotel) {
        this.hotel = hotel;
    }

    public String getHotelAddress() {
        return hotelAddress;
    }

    public void setHotelAddress(String hotelAddress) {
        this.hotelAddress = hotelAddress;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRewardTemplateId() {
        return rewardTemplateId;
    }

    public void setRewardTemplateId(String rewardTemplateId) {
        this.rewardTemplateId = rewardTemplateId;
    }

    public String getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public IsDelete getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(IsDelete isDelete) {
        this.isDelete = isDelete;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public int getIncome() {
        return income;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
