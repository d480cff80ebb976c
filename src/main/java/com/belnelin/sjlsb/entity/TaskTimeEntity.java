/*
 * Pairs an integer status with the countdown's remaining seconds.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * @describe 倒计时状态
 */
public class TaskTimeEntity extends BaseEntity {

    public int status;
    public int remainderSec;

}
