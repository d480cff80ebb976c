/*
 * Holds per-channel switches in private ints behind plain getters and setters, which store values
 * unchanged. Each *Hide field and hideFlag is an int rather than a boolean, so callers decide
 * which values count as hidden; the class itself never interprets them.
 */
package com.belnelin.common_dear.bean;

public class ConfigChannelEntity extends BaseEntity {
    private int adHide;
    /**
     * Text key of the channel this row applies to; it is null until set.
     */
    private String channel;
    private int clockInHide;
    private int earnMoneyHide;
    private int id;
    /**
     * Separate from hideFlag; both are raw ints, and no link between them is enforced here.
     */
    private int status;
    private int hideFlag;
    private int callRingHide;
    private String comment;

    public int getAdHide() {
        return adHide;
    }

    public int getCallRingHide() {
        return callRingHide;
    }

    public String getChannel() {
        return channel;
    }

    public int getClockInHide() {
        return clockInHide;
    }

    public String getComment() {
        return comment;
    }

    public int getEarnMoneyHide() {
        return earnMoneyHide;
    }

    public int getHideFlag() {
        return hideFlag;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public void setAdHide(int adHide) {
        this.adHide = adHide;
    }

    public void setCallRingHide(int callRingHide) {
        this.callRingHide = callRingHide;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClockInHide(int clockInHide) {
        this.clockInHide = clockInHide;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setEarnMoneyHide(int earnMoneyHide) {
        this.earnMoneyHide = earnMoneyHide;
    }

    public void setHideFlag(int hideFlag) {
        this.hideFlag = hideFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
