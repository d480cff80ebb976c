/*
 * Public-field record of a VIP card: display text, start, end and button colors as strings, price
 * and reward values, expiry as both text and a long timestamp, and a list of VipInEntity
 * permission entries.
 */
package com.belnelin.common_dear.bean;

import java.util.List;

public class VipEntity extends BaseEntity{

    public int vipCardId;
    public String name;
    public String note;
    public String colorStart;
    public String colorEnd;
    public int ownStatus;
    public long sendReward;
    public int days;
    public String expireTime;
    public long expireTimeStamp;
    public String colorButton;
    public String showTips;
    public float price;
    public float firstReward;
    public long dailyReward;
    public float experienceAdd;
    public List<VipInEntity> permissions;
    public String iconUrl;
    
    
}
