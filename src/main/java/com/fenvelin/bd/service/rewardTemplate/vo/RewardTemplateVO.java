/*
 * A reward template: a name, six int settings and a remark. StaffRewardTemplateVO extends it to
 * tie it to a staff member, and it is Serializable through AbstractVO.
 */
package com.fenvelin.bd.service.rewardTemplate.vo;

import com.fenvelin.code.base.vo.AbstractVO;

/**
 * Reward template; rewards are int amounts.
 */
public class RewardTemplateVO extends AbstractVO {

    private String id;
    private String name;
    /**
     * createRewardTemplate and updateRewardTemplate take the int settings after the name; in
     * StaffJobsTest the fourth int passed, 41, comes back as finishedReward.
     */
    private int newReward;
    private int effectiveReward;
    private int orderReward;
    private int finishedReward;
    /**
     * Held as an int like the rewards, so it cannot carry a fraction.
     */
    private int finishedPercentage;
    private int potentialReward;
    /**
     * Optional: create may pass null for it, and an update that passes text replaces it.
     */
    private String remark;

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

    public int getNewReward() {
        return newReward;
    }

    public void setNewReward(int newReward) {
        this.newReward = newReward;
    }

    public int getEffectiveReward() {
        return effectiveReward;
    }

    public void setEffectiveReward(int effectiveReward) {
        this.effectiveReward = effectiveReward;
    }

    public int getOrderReward() {
        return orderReward;
    }

    public void setOrderReward(int orderReward) {
        this.orderReward = orderReward;
    }

    public int getFinishedReward() {
        return finishedReward;
    }

    public void setFinishedReward(int finishedReward) {
        this.finishedReward = finishedReward;
    }

    public int getFinishedPercentage() {
        return finishedPercentage;
    }

    public void setFinishedPercentage(int finishedPercentage) {
        this.finishedPercentage = finishedPercentage;
    }

    public int getPotentialReward() {
        return potentialReward;
    }

    public void setPotentialReward(int potentialReward) {
        this.potentialReward = potentialReward;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
