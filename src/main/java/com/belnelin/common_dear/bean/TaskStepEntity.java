/*
 * One task step's comment text with float reward and addition amounts.
 */
package com.belnelin.common_dear.bean;

public class TaskStepEntity extends BaseEntity {

    public String comment;
    public float reward;
    public float addition;

}
