/*
 * Public-field record for one entry of the list that TaskNotDoneZongEntity carries.
 */
package com.belnelin.common_dear.bean;

public class TaskNotDoneEntity extends BaseEntity {

    public String title;
    public String logo;
    public long expireTime;
    public int remainDay;
    /**
     * Boxed Double, so this stays null when never set, unlike the primitive fields.
     */
    public Double oldRewardSum;
    public int adId;

}
