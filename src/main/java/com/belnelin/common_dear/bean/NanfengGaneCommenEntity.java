/*
 * Describes one game entry with display fields, a jump URL and its list of level reward rows.
 */
package com.belnelin.common_dear.bean;

import java.util.List;

public class NanfengGaneCommenEntity extends BaseEntity {
    public int id;
    public int baifenbi;
    public float total;
    public int type;
    public int color;
    public String icon;
    public String game;// 游戏
    public String description;// 描述
    public String url;// 跳转
    public List<NanfengGaneLevelRewardListEntity> nfGameLevels;// 关卡等级奖励
}
