/*
 * Holds one cash record row for a banner: the user (userId, nickName, faceUrl), the cash item
 * (cashId, cashTitle, reward, needLingqian), its status, trade number and display text. Every
 * field is private and is reached only through a plain getter and setter pair. These accessors do
 * no checks or conversion, so any value, including null or a negative number, is stored exactly as
 * given.
 */
package com.belnelin.common_dear.bean;

public class CashBannerEntity extends BaseEntity {

    private String comment;
    /**
     * createTime and opeTime are kept as text and are never parsed here.
     */
    private String createTime;
    /**
     * Separate from cashId; getId and getCashId return different fields.
     */
    private int id;
    /**
     * needLingqian and reward are floats, so sums carry float rounding; for example, 0.1f is not
     * exactly 0.1.
     */
    private float needLingqian;
    private String opeTime;
    private int opeType;
    private float reward;
    /**
     * status is an int code and statusName is its text; nothing here keeps the two in step.
     */
    private int status;
    private String statusName;
    private String tips;
    private String tradeNo;
    private int userId;
    private String nickName;
    private String faceUrl;
    private int cashId;
    private String cashTitle;
    /**
     * Defaults to false when it is never set.
     */
    private boolean showBottom;

    public int getCashId() {
        return cashId;
    }

    public String getCashTitle() {
        return cashTitle;
    }

    public String getComment() {
        return comment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getId() {
        return id;
    }

    public float getNeedLingqian() {
        return needLingqian;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public int getOpeType() {
        return opeType;
    }

    public float getReward() {
        return reward;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTips() {
        return tips;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isShowBottom() {
        return showBottom;
    }

    public void setCashId(int cashId) {
        this.cashId = cashId;
    }

    public void setCashTitle(String cashTitle) {
        this.cashTitle = cashTitle;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNeedLingqian(float needLingqian) {
        this.needLingqian = needLingqian;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public void setOpeType(int opeType) {
        this.opeType = opeType;
    }

    public void setReward(float reward) {
        this.reward = reward;
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
