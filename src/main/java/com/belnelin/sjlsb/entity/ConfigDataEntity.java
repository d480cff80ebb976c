/*
 * Holds whether a task can be taken, a tip text, two counts and a start time.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class ConfigDataEntity extends BaseEntity
{
    public boolean isCanDo;//是否能领取任务
    public String tipsMsg;//文案
    public int count;
    public int todayCount;
    
    public long time;//开始抢的时间点
    
}
