/*
 * Plain data holder pairing a task label's text with a color string.
 */
package com.belnelin.common_dear.bean;

public class TaskLableEntity extends BaseEntity {

    public String content;
    public String color;

}
