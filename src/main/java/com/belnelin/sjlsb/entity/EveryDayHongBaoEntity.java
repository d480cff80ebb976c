/*
 * Daily red-packet state for one user: avatar, packet count and money figures, a status code, user
 * flags, the top packet list and three up-task blocks.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.EveryDayHongBaoFinishTaskEntity;
import com.belnelin.common_dear.bean.EveryDayHongBaoMoreEntity;
import com.belnelin.common_dear.bean.EveryDayHongBaoTopEntity;

import java.util.List;

public class EveryDayHongBaoEntity extends BaseEntity
{
    public String faceUrl;//	string	头像地址
    public int redCount;//	num	需要领取的红包总个数
    public float canReceiveStandardMoney;//	num	红包均值
    public float currentReceiveMoney;//	num	已经领取的红包金额
    public float currrentInitialMoney;//	num	已经领取的红包初始化金额
    public float redSumMoney;//   num   总金额
    /**
     * Starts at 2 on construction instead of Java's default 0, so it reads 2 until something
     * assigns another value.
     */
    public int watchVideoCount = 2;
    public boolean newUser;
    public boolean badUser;
    public int currentStatus;//	Int	当前领取红包的状态
    public List<EveryDayHongBaoTopEntity> redPackageVOS;

    public EveryDayHongBaoFinishTaskEntity upTaskEx;
    public EveryDayHongBaoMoreEntity upTaskMore;
    /**
     * Unlike its two sibling fields, this type comes from this package rather than common_dear.
     */
    public EveryDayHongBaoHongbaoEntity upTaskVideo;
}
