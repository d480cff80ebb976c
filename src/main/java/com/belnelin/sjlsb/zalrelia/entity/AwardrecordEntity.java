package com.belnelin.sjlsb.zalrelia.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * One row of an activity ranking on the Xianwan ad detail.
 */
public class AwardrecordEntity extends BaseEntity {
    public int arank;
    public String merid;
    public String money;
}
