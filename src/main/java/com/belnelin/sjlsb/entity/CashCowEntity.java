/*
 * Daily state of one slot in a sequence: reward totals, game and video quotas with a game done
 * count, a status code, a sort number, a countdown timestamp and the CashCowStepEntity unlock
 * steps. Every field is private behind a plain getter and setter, and no method computes or checks
 * anything.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class CashCowEntity extends BaseEntity
{
    private float alreadyGetReward;//	double	开完红包图的总收益
    private int gameNum;//	int	每日游戏开奖额度
    private int gameNumDone;//	int	今日已开广告数量
    /**
     * Boolean here, so the accessors are isLast and setLast, and JavaBeans tooling sees a property
     * named last.
     */
    private boolean last;//	boolean	是否最后一个红包
    private float notGetReward;//	double	未开的红包总收益

    private int orderType;//	int	抽到的订单类型


    private String rewardTips;//	String	领取按钮
    private int showTotalReward;//	int 是否显示总收益; 0:不显示 1:显示
    private int sort;//	int	序列号
    
    /*
    开游戏开奖		0
    已开完			1
    未抽奖			2
    正在游戏开奖		3
    正在视频开奖		4
    */
    private int status;//	int	红包图状态
    /**
     * Null until setStepList is called; the setter keeps the passed list reference, so later edits
     * to that list show through getStepList.
     */
    private List<CashCowStepEntity> stepList;//	list 游戏/视频解锁条件
    private long timeStamp;//	long 解锁倒计时
    private float totalRweard;//	double 游戏/视频解锁当天总收益
    private int videoNum;//	int	每日视频开奖额度

    public float getAlreadyGetReward() {
        return alreadyGetReward;
    }

    public void setAlreadyGetReward(float alreadyGetReward) {
        this.alreadyGetReward = alreadyGetReward;
    }

    public int getGameNum() {
        return gameNum;
    }

    public void setGameNum(int gameNum) {
        this.gameNum = gameNum;
    }

    public int getGameNumDone() {
        return gameNumDone;
    }

    public void setGameNumDone(int gameNumDone) {
        this.gameNumDone = gameNumDone;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public float getNotGetReward() {
        return notGetReward;
    }

    public void setNotGetReward(float notGetReward) {
        this.notGetReward = notGetReward;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getRewardTips() {
        return rewardTips;
    }

    public void setRewardTips(String rewardTips) {
        this.rewardTips = rewardTips;
    }

    public int getShowTotalReward() {
        return showTotalReward;
    }

    public void setShowTotalReward(int showTotalReward) {
        this.showTotalReward = showTotalReward;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Returns the raw code; the 0 to 4 meanings are listed at the field, and other ints pass
     * through unchecked.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<CashCowStepEntity> getStepList() {
        return stepList;
    }

    public void setStepList(List<CashCowStepEntity> stepList) {
        this.stepList = stepList;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Getter and setter keep the field's spelling totalRweard, so binding by field or by accessor
     * gives the same name.
     */
    public float getTotalRweard() {
        return totalRweard;
    }

    public void setTotalRweard(float totalRweard) {
        this.totalRweard = totalRweard;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }
}
