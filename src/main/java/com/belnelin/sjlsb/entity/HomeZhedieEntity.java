/*
 * Icon, title and display number for one fold-out row.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class HomeZhedieEntity extends BaseEntity
{
    public HomeZhedieEntity()
    {

    }

    /**
     * Sets only the inherited viewType, leaving icon, title and num null.
     */
    public HomeZhedieEntity(int viewType)
    {
        this.viewType = viewType;
    }
    public String icon;//	string	折叠栏的图标
    public String title;//	string	折叠栏的标题
    public String num;//	string	折叠栏的数据
}
