/*
 * Reports a finished task's progress counts and raise amount; further finish details sit in ex,
 * which stays null unless set.
 */
package com.belnelin.common_dear.bean;

public class EveryDayHongBaoFinishTaskEntity extends BaseEntity {
    public int type;// 领取奖品的类型
    public int doneStatus;// 完成状态
    public int doneNum;// 完成数量
    public int standardNum;// 达标数量
    public float upMoney;// 提升金额
    public TaskFinishDataEntity ex;
}
