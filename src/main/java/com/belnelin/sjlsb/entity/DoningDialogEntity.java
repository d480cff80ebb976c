/*
 * Data for one ad's in-progress dialog: ids, first-step reward and type, total income, vip
 * addition, jump data, logo, title and two flags.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class DoningDialogEntity extends BaseEntity
{
    public int adId;
    public float firstStepReward;
    public int firstStepType;
    public float incomeAll;
    public float vipAdd;
    public String jumpData;
    public String logo;
    public String title;
    public boolean havaGetUndo;
    public int easyAd;

}
