package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskCplGonglueEntity extends BaseEntity
{
    public int instructionType;
    public String instructionTitle;//	string	引导显示页标题
    public String instructionContent;//	string	引导阅读内容
    public int orderId;//	int	订单编号
    public int status;//	int	订单状态
    public String adTitle;//	string	标题
    public int adId;//	int	广告编号
    public int instructionId;//	int	广告引导Id
    public int picWidth;//	int	前端图宽度
    /**
     * picLength holds the image height, so pair it with picWidth to keep the aspect ratio.
     */
    public int picLength;//	int	前端图高度
    public String comment;//	string	备注
    public String instructionPic;
}
