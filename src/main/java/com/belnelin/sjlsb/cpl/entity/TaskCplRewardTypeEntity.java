/*
 * Groups four icon strings with four reward lists: RushRewardEntity items in topReward, and
 * TaskCplRewardEntity items in recharge, experience and fuliExperience.
 */
package com.belnelin.sjlsb.cpl.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class TaskCplRewardTypeEntity extends BaseEntity {
    public String headIcon;
    public String rechargeIcon;
    public String expIcon;
    public String fuliIcon;
    public List<RushRewardEntity> topReward;//抢单奖励
    public List<TaskCplRewardEntity> recharge;//充值
    public List<TaskCplRewardEntity> experience;//体验
    public List<TaskCplRewardEntity> fuliExperience;//福利
}
