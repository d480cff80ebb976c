/*
 * Public-field holder with two ints, a text, a boolean flag and two string arrays.
 */
package com.belnelin.sjlsb.cash.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class OneCashEntity extends BaseEntity {

    public int exStatus;
    public String context;
    public int exNum;
    public boolean popVideo;
    public String[] exContext;
    public String[] exLogo;

}
