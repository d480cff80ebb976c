/*
 * Holds an int rankingTotal and a list of CplGameRankListEntity rows, reached only through getters
 * and setters.
 */
package com.belnelin.sjlsb.cpl.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class CplGameRankEntity extends BaseEntity {

    /**
     * Both fields keep Java defaults until they are set: rankingTotal reads 0 and getRankingList()
     * returns null.
     */
    private int rankingTotal;
    private List<CplGameRankListEntity> rankingList;

    public void setRankingTotal(int rankingTotal) {
        this.rankingTotal = rankingTotal;
    }

    public void setRankingList(List<CplGameRankListEntity> rankingList) {
        this.rankingList = rankingList;
    }

    public int getRankingTotal() {
        return rankingTotal;
    }

    public List<CplGameRankListEntity> getRankingList() {
        return rankingList;
    }
}
