package com.yj.zbsdk.data.aso_taskdetails;

import java.io.Serializable;

/** An ASO task as its details screen shows it. */
public class AsoTaskDetailsData implements Serializable {
    public String id = "";
    public String user_task_id = "";
    public String title = "";
    public String app_name = "";
    public String head_img = "";
    public String task_no = "";
    public String task_type_id = "";
    public String task_type_info = "";
    public String price = "";
    public String vip_price = "";
    public String no_vip_price = "";
    public int is_coin;
    public int is_vip;
    public int balance_count;
    public int complete_count;
}
