/*
 * A selectable reason with id, message and status, and an isSelect flag.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskDoingForgetEntity extends BaseEntity
{
    public boolean isSelect;
    
    public int reasonId;
    public String reasonMsg;
    public int status;
    
}
