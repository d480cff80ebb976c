/*
 * A completed-task feed item with user, time, task and reward texts plus jump data.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TabHomeAllLookEntity extends BaseEntity
{
    public String userIcon;//	string	用户头像
    public String userName;//	string	用户名
    public String time;//	string	完成任务时间
    public String taskIcon;//	string	图标
    public String taskName;//	string	任务名
    public String reward;//	string	任务金币
    public String jumpData;

    /**
     * Lists all seven fields in quotes, e.g. userName='a' and reward='5'; a null field prints as
     * 'null' inside the quotes.
     */
    @Override
    public String toString()
    {
        return "TabHomeAllLookEntity{" +
                "userIcon='" + userIcon + '\'' +
                ", userName='" + userName + '\'' +
                ", time='" + time + '\'' +
                ", taskIcon='" + taskIcon + '\'' +
                ", taskName='" + taskName + '\'' +
                ", reward='" + reward + '\'' +
                ", jumpData='" + jumpData + '\'' +
                '}';
    }
}
