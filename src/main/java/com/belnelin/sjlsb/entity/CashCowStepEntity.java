/*
 * One unlock condition held in CashCowEntity's stepList, with game and video quotas, a game done
 * count, a sort position and a type code, all behind plain accessors.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class CashCowStepEntity extends BaseEntity
{
    private int gameNum;
    private int gameNumDone;
    private int sort;
    private int type;    //类型（0：一次、1：多次）
    private int videoNum;

    public int getGameNum() {
        return gameNum;
    }

    public void setGameNum(int gameNum) {
        this.gameNum = gameNum;
    }

    /**
     * Nothing here ties gameNumDone to gameNum; a done count above the quota is stored as given.
     */
    public int getGameNumDone() {
        return gameNumDone;
    }

    public void setGameNumDone(int gameNumDone) {
        this.gameNumDone = gameNumDone;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }
}
