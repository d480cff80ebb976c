/*
 * One daily task with its type, reward and status; the required and completed counts are stored as
 * floats, not ints.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TodayDailyEntity extends BaseEntity {


    public int type;//任务类型
    public String description;//描述
    public float reward;//任务奖励金额
    public int status;
    public float requiretTotalNum;//达成任务条件所需的总次数
    public float alreadyDoneNum;//完成任务次数


}
