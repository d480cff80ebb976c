/*
 * One banner row extending JumpEntity: nickname, avatar, amount and an update timestamp.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.JumpEntity;

public class SignBannerEntity extends JumpEntity
{
    public String nickName;// String昵称
    public String faceUrl;//String用户头像
    public float money;//转现金额
    public long updateTime;//long时间戳
}
