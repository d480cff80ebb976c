package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskCpaFinishEntity extends BaseEntity
{
    public int stepId;//	int	提交广告id
    public int todayTaskDone;//	int	今日任务完成情况
    /**
     * expCreateTime is a long, and narrowing it to int would truncate it.
     */
    public long expCreateTime;//	long	体验时间
}
