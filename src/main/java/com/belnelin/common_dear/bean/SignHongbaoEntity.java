/*
 * Describes one day entry: its day number and display text, amount, task count, two status codes,
 * creation time and image.
 */
package com.belnelin.common_dear.bean;

public class SignHongbaoEntity extends BaseEntity {
    public int id;
    public int day;//第几天
    public float money;//奖励金额
    public int costTask;// 完成任务数
    public int status;// 状态
    public int signStatus;
    public long createTime;
    public String img;
    public String showDay;// 第几天

}
