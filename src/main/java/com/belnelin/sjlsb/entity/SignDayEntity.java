/*
 * One day's entry in a sign list.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class SignDayEntity extends BaseEntity
{
    public String nickName;
    public String day;// 签到具体时间
    public int status;// 签到状态
    public float reward;// 奖励数量

    public SignDayEntity()
    {

    }

    /**
     * Fills day, status and reward; nickName stays null unless assigned afterwards.
     */
    public SignDayEntity(String day, int status, float reward)
    {
        this.day = day;
        this.status = status;
        this.reward = reward;
    }

}
