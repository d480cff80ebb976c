/*
 * Holds a finished step id, today's done count and a creation time.
 */
package com.belnelin.common_dear.bean;

public class TaskFinishEntity extends BaseEntity {
    public int stepId;
    public int todayTaskDone;
    public long expCreateTime;
}
