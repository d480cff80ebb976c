/*
 * One step of the step list. The adapter treats status 1 as finished.
 */
package com.belnelin.sjlsb.cash.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class OneCashItemEntity extends BaseEntity {

    public int status;
    public String money;
    public String url;

}
