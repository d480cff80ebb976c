/*
 * Data holder with a title, description, float mediaUserReward, int newVersion and a list of
 * RushRewardRecordEntity records.
 */
package com.belnelin.sjlsb.cpl.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class RushRewardEntity extends BaseEntity {
    public String title;
    public String description;
    public float mediaUserReward;
    public int newVersion;
    public List<RushRewardRecordEntity> records;
}
