/*
 * A canSign flag plus the SignFiveListEntity steps shown for signing.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class SignFiveEntity extends BaseEntity
{
    public boolean canSign;//是否可以签到
    public List<SignFiveListEntity> steps;
}
