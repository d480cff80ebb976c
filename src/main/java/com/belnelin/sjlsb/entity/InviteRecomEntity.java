/*
 * Invite figures as plain public fields: three float income amounts and four int user counts,
 * split into all-time and today.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class InviteRecomEntity extends BaseEntity
{
    public float incomeAll;// 总收益
    public float incomeToday;// 今日收益
    public int recomNumAll;// 累计邀请用户数
    public int recomNumToday;// 今日邀请用户数
    public int validNumAll;// 有效邀请用户数
    public int validNumToday;// 今日有效邀请用户数
    public float incomeWaitAll;// 未结算冻结收益


}
