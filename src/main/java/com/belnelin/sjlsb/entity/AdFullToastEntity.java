/*
 * Carries a single tips text whose {rt} placeholder is not filled in by this class.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class AdFullToastEntity extends BaseEntity
{
    public String tips;//老铁没有更多任务可以完成了,再过{rt}分钟后试试看吧
}
