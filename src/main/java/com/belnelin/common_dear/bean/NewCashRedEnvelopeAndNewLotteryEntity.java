/*
 * Carries two public display flags, both false by default.
 */
package com.belnelin.common_dear.bean;

public class NewCashRedEnvelopeAndNewLotteryEntity extends BaseEntity {
    // 是否显示抽奖
    public boolean showLottery;
    // 是否显示现金红包
    public boolean showDialogRedEnvelop;
}
