/*
 * Level data: a list of NewLevelCard entries plus a game score figure and an unlock flag, all
 * private with plain accessors. NewLevelCard is a static nested bean, so cards exist without an
 * outer instance and are named NewLevelEntity.NewLevelCard. Nothing here computes or validates;
 * sort, status and the score fields are stored exactly as set.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class NewLevelEntity extends BaseEntity
{

    /**
     * Null until setCardList is called; the setter stores the given list reference itself, so
     * later changes to that list show through getCardList.
     */
    private List<NewLevelCard> cardList;


    public List<NewLevelCard> getCardList()
    {
        return cardList;
    }

    public void setCardList(List<NewLevelCard> cardList)
    {
        this.cardList = cardList;
    }


    private int getScoreByGame;
    private boolean isUnLock;

    /**
     * The field already starts with get, so the getter is getGetScoreByGame and a JavaBeans reader
     * sees a property named getScoreByGame.
     */
    public int getGetScoreByGame()
    {
        return getScoreByGame;
    }

    public void setGetScoreByGame(int getScoreByGame)
    {
        this.getScoreByGame = getScoreByGame;
    }

    /**
     * Named isIsUnLock with setIsUnLock, so JavaBeans tooling sees a boolean property isUnLock
     * rather than unLock.
     */
    public boolean isIsUnLock()
    {
        return isUnLock;
    }

    public void setIsUnLock(boolean isUnLock)
    {
        this.isUnLock = isUnLock;
    }

    public static class NewLevelCard extends BaseEntity
    {

        private String cardName;
        /**
         * Kept separate from totalComsumeScore; neither setter updates the other.
         */
        private int comsumeScore;
        private int gameScore;
        private int nowScore;
        /**
         * The only double in the card; every other numeric field here is an int.
         */
        private double rewardReal;
        private int sort;
        private int status;
        private int totalComsumeScore;
        private int videoNum;
        private int videoScore;
        private int videoViews;

        public String getCardName()
        {
            return cardName;
        }

        public void setCardName(String cardName)
        {
            this.cardName = cardName;
        }

        public int getComsumeScore()
        {
            return comsumeScore;
        }

        public void setComsumeScore(int comsumeScore)
        {
            this.comsumeScore = comsumeScore;
        }

        public int getGameScore()
        {
            return gameScore;
        }

        public void setGameScore(int gameScore)
        {
            this.gameScore = gameScore;
        }

        public int getNowScore()
        {
            return nowScore;
        }

        public void setNowScore(int nowScore)
        {
            this.nowScore = nowScore;
        }

        public double getRewardReal()
        {
            return rewardReal;
        }

        public void setRewardReal(double rewardReal)
        {
            this.rewardReal = rewardReal;
        }

        public int getSort()
        {
            return sort;
        }

        public void setSort(int sort)
        {
            this.sort = sort;
        }

        public int getStatus()
        {
            return status;
        }

        public void setStatus(int status)
        {
            this.status = status;
        }

        public int getTotalComsumeScore()
        {
            return totalComsumeScore;
        }

        public void setTotalComsumeScore(int totalComsumeScore)
        {
            this.totalComsumeScore = totalComsumeScore;
        }

        public int getVideoNum()
        {
            return videoNum;
        }

        public void setVideoNum(int videoNum)
        {
            this.videoNum = videoNum;
        }

        public int getVideoScore()
        {
            return videoScore;
        }

        public void setVideoScore(int videoScore)
        {
            this.videoScore = videoScore;
        }

        public int getVideoViews()
        {
            return videoViews;
        }

        public void setVideoViews(int videoViews)
        {
            this.videoViews = videoViews;
        }
    }
}
