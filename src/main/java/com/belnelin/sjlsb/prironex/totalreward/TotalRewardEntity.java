/*
 * One reward-list row, handed whole to the row's data binding.
 */
package com.belnelin.sjlsb.prironex.totalreward;

import com.belnelin.common_dear.bean.BaseEntity;

public class TotalRewardEntity extends BaseEntity {
    public int count;
    public int validNumAll;
    public float waitNum;
    public float sum;
    public String time;
}
