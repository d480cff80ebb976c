/*
 * Carries a single boolean, which is false until it is set.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TodaySignStatusEntity extends BaseEntity {

    public boolean signToday;//今日是否签到
}
