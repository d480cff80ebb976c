/*
 * Public-field user record: ids, phone, nickname, face URL, channel, status ints, a sign string, a
 * new-user flag and createTime as a long.
 */
package com.belnelin.common_dear.bean;

public class UserEntity extends BaseEntity {

    public int userId;
    public int oldUserCallBack;
    public long createTime;
    public String phone;
    public int inviteExpert;
    public String sign;

    public boolean isNew;
    public int recomUserId;
    public String appKey;
    public int appUserId;
    public String faceUrl;
    public String nickName;
    public String channel;
    public int status;

}
