/*
 * Holds the icon, int reward and title of one ranking row, exposed through plain getters and
 * setters.
 */
package com.belnelin.sjlsb.cpl.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class CplGameRankListEntity extends BaseEntity {

    /**
     * Until set, icon and title read back as null and reward reads back as 0.
     */
    private String icon;
    private int reward;
    private String title;

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public int getReward() {
        return reward;
    }

    public String getTitle() {
        return title;
    }
}
