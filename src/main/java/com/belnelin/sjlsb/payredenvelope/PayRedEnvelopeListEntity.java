/*
 * Red envelope list response: accumulated amount, watched-video count, and envelopes; the activity
 * shows ten, queues the rest.
 */
package com.belnelin.sjlsb.payredenvelope;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class PayRedEnvelopeListEntity extends BaseEntity {

    // 累计领取
    public float totalLingqian;
    // 已经观看视频数
    public int alreadyWatchNum;
    public List<PayRedEnvelopeEntity> alipayHongbaoList;
}
