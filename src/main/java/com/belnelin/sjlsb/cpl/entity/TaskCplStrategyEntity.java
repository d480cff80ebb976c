/*
 * Data holder for one instruction entry tied to an adId and orderId, with its title, content,
 * picture and picture size, plus comment, adTitle and status.
 */
package com.belnelin.sjlsb.cpl.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskCplStrategyEntity extends BaseEntity {
    public int instructionId;
    public int adId;
    public int orderId;
    public int instructionType;
    public String instructionTitle;
    public String instructionContent;
    public String instructionPic;
    public int picWidth;//图片宽度
    public int picLength;// 图片高度
    public String comment;
    public String adTitle;//任务标题
    public int status;
}
