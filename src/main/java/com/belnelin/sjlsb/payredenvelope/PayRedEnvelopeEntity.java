/*
 * One red envelope entry: avatar, nickname, price, watched flag, and its list position for row
 * refreshes.
 */
package com.belnelin.sjlsb.payredenvelope;

import com.belnelin.common_dear.bean.BaseEntity;

public class PayRedEnvelopeEntity extends BaseEntity {
    // 头像
    public String faceUrl;
    // 昵称
    public String nickName;
    // 红包价格
    public float price;
    // 是否已观看完整视频
    public boolean isWatchFinish;
    // 位置在列表中的位置
    public int index;
}
