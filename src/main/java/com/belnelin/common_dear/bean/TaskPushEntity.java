/*
 * Public-field record of one push task: ad id, package id, weight counters, status ints and a
 * boolean flag, with a toString that prints most of them.
 */
package com.belnelin.common_dear.bean;

public class TaskPushEntity extends BaseEntity {

    private static final long serialVersionUID = 1L;

    public int adId;
    public String packageId;
    public int weight;
    public int weightUsed;
    public int todayTask;
    public int doing;
    public int dataType;
    public String aaa;
    public boolean isDown;


    @Override
    public String toString() {
        // The string leaves out todayTask and isDown, and wraps aaa in single quotes.
        return "TaskPushEntity{" +
                "adId=" + adId +
                "packageId=" + packageId +
                ", weight=" + weight +
                ", weightUsed=" + weightUsed +
                ", doing=" + doing +
                ", dataType=" + dataType +
                ", aaa='" + aaa + '\'' +
                '}';
    }

}
