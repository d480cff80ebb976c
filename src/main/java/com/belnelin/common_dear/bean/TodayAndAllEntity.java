/*
 * Pairs today's income with the total income, both as floats.
 */
package com.belnelin.common_dear.bean;

public class TodayAndAllEntity extends BaseEntity{

    public float todayIncome;
    public float allIncome;
    
}
