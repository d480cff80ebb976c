/*
 * Carries ad-video reward limits, play time and counters; every numeric field starts at zero and
 * msg starts at null.
 */
package com.belnelin.common_dear.bean;

public class AdVideoEntity extends BaseEntity {
    public float maxMoney = 0.0f;
    public float minMoney = 0.0f;
    public int playTime = 0;
    public int todayCount = 0;
    public int count = 0;
    public String msg;
    public long time = 0;

    public float reward;
    public int times;
}
