/*
 * Carries the received count, the total count and the receiver rows that the open-detail screen
 * shows and caches as JSON.
 */
package com.belnelin.sjlsb.payredenvelope;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class PayRedEnvelopeOpenListEntity extends BaseEntity {
    public int num;
    public int totalNum;
    public List<PayRedEnvelopeOpenEntity> receiveDetailList;
}
