/*
 * Carries a breakdown of user counts: a total plus the counts in the follow-up, ordered, finished
 * and giveNum groups. It holds them as nullable Integer fields read and written through plain
 * getters and setters. It extends AbstractVO and has no logic, so nothing checks that the parts
 * add up to allNum.
 */
package com.fenvelin.bd.service.user.vo;

import com.fenvelin.code.base.vo.AbstractVO;

public class PartnerCountUserVO extends AbstractVO {

    /**
     * 总数
     */
    private Integer allNum;

    /**
     * 跟进中的数量
     */
    private Integer followNum;

    /**
     * 已下单的数量
     */
    private Integer orderNum;

    /**
     * 已结束的数量
     */
    private Integer finishNum;

    /**
     * 恩返的用户数量
     */
    private Integer giveNum;

    /**
     * The no-argument constructor leaves every count null, not zero. Unboxing a getter result
     * before it is set throws a NullPointerException.
     */
    public PartnerCountUserVO() {
    }

    public Integer getAllNum() {
        return allNum;
    }

    public void setAllNum(Integer allNum) {
        this.allNum = allNum;
    }

    public Integer getFollowNum() {
        return followNum;
    }

    public void setFollowNum(Integer followNum) {
        this.followNum = followNum;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public Integer getFinishNum() {
        return finishNum;
    }

    public void setFinishNum(Integer finishNum) {
        this.finishNum = finishNum;
    }

    public Integer getGiveNum() {
        return giveNum;
    }

    public void setGiveNum(Integer giveNum) {
        this.giveNum = giveNum;
    }
}
