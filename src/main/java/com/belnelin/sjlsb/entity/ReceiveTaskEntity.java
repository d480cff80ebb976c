/*
 * Wraps a single int remainTime for a received task.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class ReceiveTaskEntity extends BaseEntity
{
    public int remainTime;//	int	剩余时长
}
