/*
 * A single key and value pair of configuration text.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * 配置项
 */
public class ConfigItemEntity extends BaseEntity
{
    public String contentKey;
    public String contentValue;
}
