/*
 * Holds task dialog data: bonus amounts, totals, the ad title and icon, a notice with its jump
 * code, and the step list.
 */
package com.belnelin.common_dear.bean;

import java.util.List;

public class TaskDialogEntity extends BaseEntity {
    public float vipAdd;
    public int vip;
    public float newuserAdd;
    public int newuser;
    public int aimType;
    public String adLogo;
    public float rewardNext;
    public float addReward;
    public float allReward;//总计
    public int donePeoNum;
    public float vipAddNext;
    public String icon;
    public String adTitle;
    public String notice;
    public int noticeJump = 0;
    public List<TaskDialogStepEntity> stepList;
    /**
     * Hides BaseEntity.jumpData, so code that holds this object as a BaseEntity reads the
     * inherited field, not this one.
     */
    public String jumpData;
    public int dataType = 0;
}
