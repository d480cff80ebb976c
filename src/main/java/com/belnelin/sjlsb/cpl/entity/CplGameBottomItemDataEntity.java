/*
 * Data holder with a title, an icon string and a float reward.
 */
package com.belnelin.sjlsb.cpl.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class CplGameBottomItemDataEntity extends BaseEntity {
    public String title;
    public String icon;
    public float reward;

    /**
     * Writes type into the inherited viewType; the empty constructor keeps the default.
     */
    public CplGameBottomItemDataEntity(int type) {
        this.viewType = type;
    }
    public CplGameBottomItemDataEntity(){

    }
}
