/*
 * Holds a cash power value and tip text in private fields with plain accessors; cashPower starts
 * at zero and tips starts at null.
 */
package com.belnelin.common_dear.bean;

public class HasOneCashEntity extends BaseEntity {

    private int cashPower;

    private String tips;

    public int getCashPower() {
        return cashPower;
    }

    public String getTips() {
        return tips;
    }

    public void setCashPower(int cashPower) {
        this.cashPower = cashPower;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }


}
