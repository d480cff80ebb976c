/*
 * Bean with private fields and plain accessors for a sign red-packet entry: cost task count,
 * creation time, day, id, image, money, display day and two status codes. CommenSignEntity's
 * taskSigns list holds the common_dear class of the same simple name, not this one.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class SignHongbaoEntity extends BaseEntity
{

    private int costTask;
    private long createTime;
    private int day;
    private int id;
    private String img;
    private float money;
    /**
     * showDay is a string separate from the int day; setting one leaves the other unchanged.
     */
    private String showDay;
    /**
     * signStatus and status are two independent codes with no link enforced here.
     */
    private int signStatus;
    private int status;

    public int getCostTask()
    {
        return costTask;
    }

    public void setCostTask(int costTask)
    {
        this.costTask = costTask;
    }

    public long getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime(long createTime)
    {
        this.createTime = createTime;
    }

    public int getDay()
    {
        return day;
    }

    public void setDay(int day)
    {
        this.day = day;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getImg()
    {
        return img;
    }

    public void setImg(String img)
    {
        this.img = img;
    }

    public float getMoney()
    {
        return money;
    }

    public void setMoney(float money)
    {
        this.money = money;
    }

    public String getShowDay()
    {
        return showDay;
    }

    public void setShowDay(String showDay)
    {
        this.showDay = showDay;
    }

    public int getSignStatus()
    {
        return signStatus;
    }

    public void setSignStatus(int signStatus)
    {
        this.signStatus = signStatus;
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
