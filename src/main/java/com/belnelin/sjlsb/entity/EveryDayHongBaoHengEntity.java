package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class EveryDayHongBaoHengEntity extends BaseEntity
{
    public int userId;
    public int recordId;
    public int redPackageId;
    public int type;// Int	当前领取红包的状态
    public int status;//	领取状态	Int
    /**
     * nextTime is in seconds and remainderMilSec is in milliseconds, so 90 s matches 90000 ms.
     */
    public int nextTime;//	下次领取时间	Int	下次领取时间（单位秒）
    public long remainderMilSec;//	Long	下次领取时间（毫秒）
    public float upMoney;
    public int videoId;//    Int 任务Id
    public long createTime;//  long 创建时间
}
