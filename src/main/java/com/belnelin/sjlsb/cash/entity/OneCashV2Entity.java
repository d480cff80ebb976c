/*
 * Public-field holder for a status, a float reward array and a string array.
 */
package com.belnelin.sjlsb.cash.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class OneCashV2Entity extends BaseEntity {

    public int status;
    public float[] reward;
    public String[] adDOLogo;

}
