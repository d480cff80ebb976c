/*
 * Private-field bean with plain accessors for a reissue-ticket entry: consumed and done task
 * counts, a sort position and a status code.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class ReissueTicketEntity extends BaseEntity
{

    private int consumeTaskNum;
    private int doneTaskNum;
    private int sort;
    private int status;

    public int getConsumeTaskNum()
    {
        return consumeTaskNum;
    }

    public void setConsumeTaskNum(int consumeTaskNum)
    {
        this.consumeTaskNum = consumeTaskNum;
    }

    public int getDoneTaskNum()
    {
        return doneTaskNum;
    }

    /**
     * doneTaskNum is not checked against consumeTaskNum; any int pair is stored as given.
     */
    public void setDoneTaskNum(int doneTaskNum)
    {
        this.doneTaskNum = doneTaskNum;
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
}
