/*
 * One record holding an accountId, a long getTime, a float mediaUserReward and an int rank.
 */
package com.belnelin.sjlsb.cpl.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class RushRewardRecordEntity extends BaseEntity {
    public String accountId;
    public long getTime;
    public float mediaUserReward;
    public int rank;
}
