/*
 * Public-field record of a voucher ticket: ids, voucher scope, type, status and a float amount,
 * plus a date string, a tomorrow flag and long start, create and update times.
 */
package com.belnelin.common_dear.bean;

public class TicketEntity extends BaseEntity{

    public int experienceId;
    public int userId;
    public boolean isTomorrow;
    public String strDate;
    public long startDateTime;
    public int voucherId;
    public boolean line;
    public int stepNum;
    public int voucherScope;
    public int voucherStatus;
    public int status;
    public int voucherType;
    public float voucherNum;
    public long createTime;
    public long updateTime;
    
}
