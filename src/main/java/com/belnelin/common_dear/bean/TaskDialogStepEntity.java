/*
 * Describes one step row in a task dialog with its comment, progress flags, time and reward.
 */
package com.belnelin.common_dear.bean;

public class TaskDialogStepEntity extends BaseEntity {
    public String comment;
    public String todayRight;
    public int done;
    public int todayTaskDone;
    public int showThis;
    public long statusTime;
    public float reward;
    public int stepId;
    public int stepType;

    /**
     * Sets only comment and todayRight; every other field keeps its default.
     */
    public TaskDialogStepEntity(String comment, String todayRight) {
        this.comment = comment;
        this.todayRight = todayRight;
    }

    public TaskDialogStepEntity() {
    }
}
