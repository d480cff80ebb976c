package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class HomeTopEntity extends BaseEntity
{
    /**
     * These are three separate text fields, and any of them may be null when unset.
     */
    public String content;//	string	广告详情内容
    public String noticeContent;//	string	文字公告
    public String statusContent;//	string	审核状态提示
}
