/*
 * Float reward with a total count and today's count.
 */
package com.belnelin.common_dear.bean;

public class TuiaMoneyEntity extends BaseEntity {

    public float reward;
    public int count;
    public int todayCount;
    
}
