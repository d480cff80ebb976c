/*
 * Holds a title, description and reward, plus a list of TaskCplRewardRushInEntity records.
 */
package com.belnelin.sjlsb.cpl.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class TaskCplRewardRushEntity extends BaseEntity {
    public String title;
    public String description;//描述
    public float reward;//奖励金额
    public List<TaskCplRewardRushInEntity> records;
}
