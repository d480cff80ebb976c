/*
 * Holds one level row for a game: its score, reward and claim status.
 */
package com.belnelin.common_dear.bean;

public class NanfengGaneLevelRewardListEntity extends BaseEntity {
    public int id;
    public int gameId;// 游戏ID
    public long score;// 积分
    public float reward;// 奖励
    public int status;// 领取状态
}
