/*
 * Holds the top summary: a status, tip text, the received, raised and initial amounts, and a
 * current value.
 */
package com.belnelin.common_dear.bean;

public class EveryDayHongBaoTopEntity extends BaseEntity {
    public int status;
    public String tips;// 提示
    public float receiveMoney;// 领取的红包
    public float upMoney;
    public int current;
    public float initialMoney;// 初始金额
}
