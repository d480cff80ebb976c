/*
 * Holds one step's state and reward amounts for a task answer flow; TaskAnswerPutEntity keeps
 * these in its steps list.
 */
package com.belnelin.common_dear.bean;

public class AnswerDialogEntity extends BaseEntity {

    public int stepId = 0;
    public int todayTaskDone = 0;
    public float mediaUserReward = 0;
    public float vipReward = 0;
    public float newReward = 0;
    public float vipAdd = 0;
    public float newAdd = 0;
    public int status = 0;
    public int thisToday = 0;
    public long expCreateTime = 0;
    /**
     * Kept as text, unlike expCreateTime, which is a long.
     */
    public String stepTime;
}
