/*
 * Holds one receiver row of an opened red envelope: avatar URL, nickname, time text and reward
 * amount.
 */
package com.belnelin.sjlsb.payredenvelope;

import com.belnelin.common_dear.bean.BaseEntity;

public class PayRedEnvelopeOpenEntity extends BaseEntity {
    public String faceUrl;
    public String nickName;
    public String createTime;
    public float reward;
}
