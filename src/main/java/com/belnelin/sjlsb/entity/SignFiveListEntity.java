/*
 * One sign step entry: ad id, description, jump data, logo, reward and title.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class SignFiveListEntity extends BaseEntity
{
    public int adId;
    public String describle;
    public String jumpData;
    public String logo;
    public float reward;
    public String title;
}
