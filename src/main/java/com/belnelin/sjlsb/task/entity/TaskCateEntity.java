/*
 * Carries a category's numeric id, name, icon string and selected flag.
 */
package com.belnelin.sjlsb.task.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskCateEntity extends BaseEntity {
    public int typeId;
    public String typeName;
    public String icon;
    public boolean selected;
}
