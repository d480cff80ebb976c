/*
 * One account record row: a tips text, a creation time string and a signed amount.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class AccountRecordEntity extends BaseEntity
{
    public String tips;//取现方式；提现100元"支付宝"；新手图官兵提现（只有余额大于20元的才显示）
    public String createTime;//时间：2017-09-09 09:09:09
    public float num;//正、负金额
}
