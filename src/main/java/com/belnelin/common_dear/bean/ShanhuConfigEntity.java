/*
 * Holds reward amounts, count limits, tip text, an ad id and a show rate setting.
 */
package com.belnelin.common_dear.bean;

public class ShanhuConfigEntity extends BaseEntity {
    public float rewardMoney;
    public float showRewardMoney;
    public int allowCount;
    public int allowShowCount;
    public int showListCount;
    public String tipsMsg;
    public int adId;
    public int showRate;
}
