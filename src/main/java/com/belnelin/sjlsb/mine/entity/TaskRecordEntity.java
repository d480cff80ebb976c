/*
 * One task or ad-step reward record with reward amounts, status, ad source and type, voucher and
 * VIP extras and a running total. It also inherits title and jump fields from JumpEntity.
 */
package com.belnelin.sjlsb.mine.entity;

import com.belnelin.common_dear.bean.JumpEntity;

public class TaskRecordEntity extends JumpEntity {

    public float newReward;
    /**
     * 任务赚取的金额
     */
    public float reward;
    /**
     * 任务状态
     */
    public int status;
    public String timeStr;
    public int examineHour;
    public String adStepName;
    /**
     * 广告数据来源
     */
    public int dataSource;
    /**
     * 广告类型
     */
    public int adDataType;
    //广告id
    public int adId;
    public String adLogo;
    public String tips;

    /**
     * Fills only the inherited title and the reward; every other field keeps its zero or null
     * default.
     */
    public TaskRecordEntity(String title, float reward) {
        this.title = title;
        this.reward = reward;
    }

    public TaskRecordEntity() {
    }

    public int sendVoucherCardNum;
    public float sendVoucherCardReward;
    public float vipReward;
    //累计收益
    public float totalEarn;
    /**
     * Held as a long here, while the other record entities keep createTime as a string.
     */
    public long createTime;
    public int stepType;
}
