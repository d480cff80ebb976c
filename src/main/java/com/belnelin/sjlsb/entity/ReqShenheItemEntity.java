package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class ReqShenheItemEntity extends BaseEntity
{

    public int requrieType;//	int	资料提交类型
    public String dateTime;//	String	订单日期
    public String demo;//	String	订单描述
    public String content;//	String	资料内容
    public String dateTimeOriginal;//	String	DateTimeOriginal
    public String dateTimeDigitized;//	String	DateTimeDigitized
    public int fileId;//	Int	上传的截图ID 或 微信/支付宝账号ID或 订单号ID

    /**
     * The local_ fields use underscore names, unlike the other fields, and hold image location
     * strings.
     */
    public String local_img_url;
    public String local_img_path;
    public String local_img_real_path;
    public int status; //	Int	步骤详情状态
    public int stepDetailId; // Int	步骤详情id
}
