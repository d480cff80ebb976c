/*
 * One account record row: tip text, creation time string and float amount.
 */
package com.belnelin.sjlsb.mine.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class AccountRecordEntity extends BaseEntity {
    public String tips;
    public String createTime;
    public float num;
}
