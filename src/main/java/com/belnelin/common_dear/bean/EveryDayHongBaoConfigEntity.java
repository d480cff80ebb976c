package com.belnelin.common_dear.bean;

/**
 * Element of EveryDayHongBaoMoreEntity.upTaskMoreList; progress is doneNum against standardNum.
 */
public class EveryDayHongBaoConfigEntity extends BaseEntity {
    public String title;// 标题
    public String tip;// 提示
    public String icon;// 图标
    public int standardNum;// 目标
    public int type;// 任务类型
    public float upReward;// 奖励金额
    public int doneStatus;// 完成状态
    public int doneNum;// 完成数量
}
