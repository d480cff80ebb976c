/*
 * One disciple row as returned by the server. The fragment also creates empty instances, told
 * apart only by the inherited viewType.
 */
package com.belnelin.sjlsb.prironex.totaldisciple;

import com.belnelin.common_dear.bean.BaseEntity;

public class TotalDiscipleEntity extends BaseEntity {

    public long createTime;
    public String dangerComment;
    public int goldNum;
    public String nickName;
    public int recomUserId;
    public int sonUserId;
    public float totalIncome;
    public int validNumAll;

    //1是收徒
    public int confirmFlag;

}
