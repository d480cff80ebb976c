/*
 * Float reward values paired with int counts, named in snake_case for sign, video, task and card.
 */
package com.belnelin.common_dear.bean;

public class TaskSignConfigEntity extends BaseEntity {

    public float reward_sign;
    public int video_count;
    public float reward_task;
    public int task_count;
    public float reward_card;

}
