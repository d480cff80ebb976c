/*
 * Result wrapper whose data field carries one TaskEntity.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.result.BaseResult;

public class TaskCpaDetailResult extends BaseResult
{
    private static final long serialVersionUID = 1L;
    public TaskEntity data;
}
