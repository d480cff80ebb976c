/*
 * Holds the user's own userRanking entry and a list of further CplGameBangItemEntity entries.
 */
package com.belnelin.sjlsb.cpl.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class CplGameBangEntity extends BaseEntity {
    public CplGameBangItemEntity userRanking;
    public List<CplGameBangItemEntity> list;
}
