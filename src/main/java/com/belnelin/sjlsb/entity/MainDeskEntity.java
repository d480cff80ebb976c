/*
 * One home-screen module entry extending JumpEntity, with texts, icons, ordering, raw JSON config
 * and size.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.JumpEntity;

public class MainDeskEntity extends JumpEntity
{
    public String comment;//  顶部的文案
    public int orderId;
    public int status;
    public String title;// 首页按钮文字
    public String subTitle;
    public String specialIcon;// icon右上角的标识
    public String logo;// icon
    public String param;// 模块的数据
    public int version;
    public int index;
    public String configData;//json格式
    /**
     * Kept as a separate field from configData; nothing in this class keeps the two in step.
     */
    public ConfigDataEntity configDataEntity;
    
    
    public int width;
    public int height;

}
