/*
 * Public-field data for one choice item, read directly by both choice adapters.
 */
package com.belnelin.sjlsb.cash.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class CashChoiseEntity extends BaseEntity {

    public int id;
    public String title;
    public float needLingqian;
    public int firstWithdrawReward;

}
