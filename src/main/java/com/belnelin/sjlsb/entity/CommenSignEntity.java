/*
 * Sign-in screen data: banner rows, per-day sign entries, today's flags and counts, reward totals,
 * payee face and nickname, cash progress and task sign rows.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class CommenSignEntity extends BaseEntity
{
    public boolean isFirst;
    public List<SignBannerEntity> recentSign;//	arrary	签到banner
    public List<SignDayEntity> signList;//	arrary	签到列表
    public boolean todaySign;//	boolean	今天是否签到
    public float reward_task;
    public float reward_voucher;
    public int task_count;
    public int video_count;
    public int todayTask;
    public int times;//	int	广告次数
    public float todayReward;//	float	今日收益
    public float totalReward;//	float	签到总收益
    public String payFaceUrl;
    public String payNickName;

    public float totalMoney;
    public int totalCount;
    public int cashProcess;//提现进度
    /**
     * Fully qualified so the list holds the common_dear SignHongbaoEntity, not the same-named
     * class in this package that an unqualified name would resolve to.
     */
    public List<com.belnelin.common_dear.bean.SignHongbaoEntity> taskSigns;//签到任务


}
