/*
 * Data holder for one reward entry, with status and id fields, reward amounts, text fields and a
 * hasWX flag.
 */
package com.belnelin.sjlsb.cpl.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskCplRewardEntity extends BaseEntity {
    public int status;
    public int stepId;
    public float mediaUserReward;
    public String comment;
    public String describle;
    public boolean hasWX;
    public float cardMoney;
    public float hostReward;

    public int adId;
    public int pos;
    public int stepType;
    public long clickTime;
    /**
     * Initialized explicitly to 0, which is also the default for an int field.
     */
    public int clickCount=0;

}
