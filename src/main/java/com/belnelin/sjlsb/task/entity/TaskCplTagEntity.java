/*
 * Holds a tag's colour string and text content as public fields.
 */
package com.belnelin.sjlsb.task.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskCplTagEntity extends BaseEntity {
    public String color;
    public String content;
}
