/*
 * Holds the fields of one cash option as private members, each with its own getter and setter.
 * This is unlike the neighbouring entities, which expose public fields. The required change amount
 * is a float while the gold amount is an int.
 */
package com.belnelin.sjlsb.cash.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class CashEntity extends BaseEntity {

    private int id;
    private float needLingqian;
    private int needGold;
    private String title;
    private String tips;
    /**
     * A plain int. The code shown gives its values no meaning.
     */
    private int status;
    private String topTip;

    public int getId() {
        return id;
    }

    public float getNeedLingqian() {
        return needLingqian;
    }

    public int getNeedGold() {
        return needGold;
    }

    public String getTitle() {
        return title;
    }

    public String getTips() {
        return tips;
    }

    public int getStatus() {
        return status;
    }

    public String getTopTip() {
        return topTip;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNeedLingqian(float needLingqian) {
        this.needLingqian = needLingqian;
    }

    public void setNeedGold(int needGold) {
        this.needGold = needGold;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTopTip(String topTip) {
        this.topTip = topTip;
    }
}
