/*
 * Three booleans describe today's task state, and each is false until set.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TodayTaskStatusEntity extends BaseEntity {

    public boolean signToday;//今日是否签到
    public boolean done;//今日是否完成
    public boolean getReward;//是否领取了奖励

}
