/*
 * One ranked record with a rank, accountId, int reward and long getTime.
 */
package com.belnelin.sjlsb.cpl.entity;

import com.google.gson.annotations.JsonAdapter;
import com.belnelin.common_dear.adapter.LongTypeAdapter;
import com.belnelin.common_dear.bean.BaseEntity;

public class TaskCplRewardRushInEntity extends BaseEntity {
    public int rank;
    public String accountId;
    public int reward;
    /**
     * Gson reads and writes this field through LongTypeAdapter instead of its default long
     * handling.
     */
    @JsonAdapter(LongTypeAdapter.class)
    public long getTime;
}
