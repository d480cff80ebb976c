/*
 * Holds an integer popTime and a giveUpOn flag as public fields.
 */
package com.belnelin.sjlsb.task.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TodayTaskConfigEntity extends BaseEntity {
    public int popTime;
    public boolean giveUpOn;
}
