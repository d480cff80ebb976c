/*
 * Private-field bean with plain getters and setters for an auto-open result: two int flags, isLast
 * and isUnLockCash, and two float reward amounts. The setters do no validation, so any int is
 * accepted for the flags, and isLast is an int here, unlike the boolean last in CashCowEntity.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class CashCowAutoOpenEntity extends BaseEntity
{
    private int isLast;
    private int isUnLockCash;
    private float notGetReward;
    private float reward;

    public int getIsLast() {
        return isLast;
    }

    public void setIsLast(int isLast) {
        this.isLast = isLast;
    }

    public int getIsUnLockCash() {
        return isUnLockCash;
    }

    public void setIsUnLockCash(int isUnLockCash) {
        this.isUnLockCash = isUnLockCash;
    }

    public float getNotGetReward() {
        return notGetReward;
    }

    public void setNotGetReward(float notGetReward) {
        this.notGetReward = notGetReward;
    }

    public float getReward() {
        return reward;
    }

    public void setReward(float reward) {
        this.reward = reward;
    }
}
