/*
 * One user's ranking row with income figures, a fold-out list of HomeZhedieEntity items and two
 * view flags.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class HomeBangEntity extends BaseEntity
{
    public float num;//	double	我的排行榜数据
    public float totalNum;//	double	我的总收益
    public String userIcon;//	string	用户头像
    public String userId;//	string	用户编号
    public String userName;//	string	用户名
    public String thisUserRankInfo;//	string用户排行文字
    public List<HomeZhedieEntity> list;
    public boolean isNoData;//无数据
    public boolean isZhankai;//是否展开全部

    /**
     * Prints only num, totalNum, userIcon, userId and userName under the label TabHomeBangResult,
     * e.g. TabHomeBangResult{num=1.5, totalNum=9.0, userIcon='a', userId='7', userName='b'}; a
     * null string shows as 'null'.
     */
    @Override
    public String toString()
    {
        return "TabHomeBangResult{" +
                "num=" + num +
                ", totalNum=" + totalNum +
                ", userIcon='" + userIcon + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
