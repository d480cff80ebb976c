/*
 * Carries the same two display flags as NewCashRedEnvelopeAndNewLotteryEntity, but keeps them
 * private behind getters and setters; both default to false.
 */
package com.belnelin.common_dear.bean;

public class NewCashRedEnvelopeAndNewLotteyEntity extends BaseEntity {
    // 是否显示抽奖
    private boolean showLottery;
    // 是否显示现金红包
    private boolean showDialogRedEnvelop;

    public boolean isShowDialogRedEnvelop() {
        return showDialogRedEnvelop;
    }

    public boolean isShowLottery() {
        return showLottery;
    }

    public void setShowDialogRedEnvelop(boolean showDialogRedEnvelop) {
        this.showDialogRedEnvelop = showDialogRedEnvelop;
    }

    public void setShowLottery(boolean showLottery) {
        this.showLottery = showLottery;
    }
}
