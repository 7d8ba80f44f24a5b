/*
 * A reward template plus the id of the staff member it was looked up for, as
 * queryStaffRewardTemplateByStaffId returns it.
 */
package com.fenvelin.bd.service.staffRewardTemplate.vo;

import com.fenvelin.bd.service.rewardTemplate.vo.RewardTemplateVO;

/**
 * Reward template of one staff member.
 */
public class StaffRewardTemplateVO extends RewardTemplateVO {

    private String staffId;

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }
}
