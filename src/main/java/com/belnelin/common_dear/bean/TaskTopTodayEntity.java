/*
 * Flags and counters for a task of a given type on the current day.
 */
package com.belnelin.common_dear.bean;

public class TaskTopTodayEntity extends BaseEntity {

    public int type;
    public boolean done;
    public int getTimes;
    public boolean getReward;
    public boolean includeSecondStay;
    public boolean signToday;// 是否签到

}
