/*
 * Fields of one withdrawal record, exposed publicly and bound into each row by the record adapter.
 */
package com.belnelin.sjlsb.cash.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class CashRecordEntity extends BaseEntity {

    public int userId;
    public int cashId;
    public float needLingqian;
    public String tips;
    public int status;
    public String statusName;
    public String createTime;
    public String cashTitle;

}
