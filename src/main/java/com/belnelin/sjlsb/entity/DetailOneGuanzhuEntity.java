package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class DetailOneGuanzhuEntity extends BaseEntity
{
    public boolean haveGuanzhu;//	boolean	是否关注了
    /**
     * process is read against allNum, for example 3 out of 5.
     */
    public int process;//	int	广告关注进度
    public int allNum;//	int	全部关注
}
