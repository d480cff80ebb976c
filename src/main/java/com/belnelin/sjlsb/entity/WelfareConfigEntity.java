/*
 * Configuration for one welfare entry: target and aim type, button text, titles and logo.
 * configData holds raw text and configDataEntity a typed object, and nothing in this class derives
 * one from the other.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * @describe 福利任务的配置实体
 */
public class WelfareConfigEntity extends BaseEntity {

    public String aim;  // 目标地址
    public String aimType;
    public String buttonName;   //按钮上显示的文字
    public String configData;
    public ConfigDataEntity configDataEntity;
    public String dataType;
    public int id;
    public String logo;
    public String subTitle;
    public String title;


}
