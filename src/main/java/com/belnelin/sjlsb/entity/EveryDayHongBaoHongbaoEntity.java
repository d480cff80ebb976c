/*
 * Pairs a list of EveryDayHongBaoHengEntity entries with the current one.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class EveryDayHongBaoHongbaoEntity extends BaseEntity
{
    public List<EveryDayHongBaoHengEntity> upTaskVideoList;
    public EveryDayHongBaoHengEntity currentUpTasks;
}
