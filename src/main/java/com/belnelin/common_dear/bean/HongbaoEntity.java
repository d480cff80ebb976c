/*
 * Describes one hongbao entry: the sender's nickname and face URL, creation and get times as text,
 * amounts, count, status and tips.
 */
package com.belnelin.common_dear.bean;

public class HongbaoEntity extends BaseEntity {

    public int hongbaoId;
    public String fromUserNickName;
    public String fromUserFaceUrl;
    public String createTime;
    public String getTime;
    public int count;
    public float lingqian;
    public int status;
    public String tips;
    public int huludou;// 领取数量
}
