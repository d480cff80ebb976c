package com.belnelin.sjlsb.zalrelia.entity;

import java.io.Serializable;

/**
 * One row of an activity ranking on the Xianwan ad detail.
 */
public class AwardrecordEntity implements Serializable {
    public int arank;
    public String merid;
    public String money;
}
