/*
 * One abandon-task reason with an id, message, status and source type, plus an isSelect flag for
 * marking the chosen one.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class AbandonTaskReasonEntity extends BaseEntity
{
    public int reasonId;
    public String reasonMsg;
    public int status;
    public int sourceType;
    
    
    public boolean isSelect;
    
}
