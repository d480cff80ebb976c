/*
 * Holds details of a finished task: rewards, comment, logo, ids, data source, pass time and
 * titles.
 */
package com.belnelin.common_dear.bean;

public class TaskFinishDataEntity extends BaseEntity {
    public float reward;
    public float newReward;
    public String comment;
    public String logo;
    public int adId;
    public int experienceId;
    public int dataSource;
    public long passTime;
    public String adStepName;
    public String title;
}
