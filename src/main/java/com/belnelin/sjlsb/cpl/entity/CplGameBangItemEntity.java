/*
 * Data holder for one ranking row, with a boolean isZhankai, a nested cplGameZhedieList and an
 * isNoData flag.
 */
package com.belnelin.sjlsb.cpl.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class CplGameBangItemEntity extends BaseEntity {
    public String sort;
    public int userId;
    public String icon;
    public String nickName;
    public float cplReward;
    public int reward;
    public boolean isZhankai;
    public List<CplGameBottomItemDataEntity> cplGameZhedieList;
    public boolean isNoData;

    /**
     * Stores itemType in the inherited viewType field; the no-argument constructor leaves it at
     * its default.
     */
    public CplGameBangItemEntity(int itemType) {
        this.viewType = itemType;
    }

    public CplGameBangItemEntity(){

    }
}
