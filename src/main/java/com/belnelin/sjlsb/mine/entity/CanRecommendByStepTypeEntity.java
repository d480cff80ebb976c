/*
 * Result of a placement check: a message string plus an allow flag.
 */
package com.belnelin.sjlsb.mine.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class CanRecommendByStepTypeEntity extends BaseEntity {

    public String message;
    /**
     * 是否可以投放
     */
    public boolean canRecommend;
}
