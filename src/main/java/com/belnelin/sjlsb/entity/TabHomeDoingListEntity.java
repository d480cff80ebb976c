/*
 * An in-progress task list item that can also act as a bare view-type row.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TabHomeDoingListEntity extends BaseEntity
{

    public int id;
    public String title;
    public String icon;
    public int type;
    public String reward;
    public String desc;
    public String jumpData;

    /**
     * Quotes the string fields but not id and type, e.g. id=3, title='x', type=1.
     */
    @Override
    public String toString()
    {
        return "TabHomeDoingListEntity{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", icon='" + icon + '\'' +
                ", type=" + type +
                ", reward='" + reward + '\'' +
                ", desc='" + desc + '\'' +
                ", jumpData='" + jumpData + '\'' +
                '}';
    }

    public TabHomeDoingListEntity()
    {
    }

    /**
     * Sets only the inherited viewType; all other fields keep Java defaults.
     */
    public TabHomeDoingListEntity(int viewType)
    {
        this.viewType = viewType;
    }
}
