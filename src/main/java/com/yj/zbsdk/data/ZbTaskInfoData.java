package com.yj.zbsdk.data;

import java.io.Serializable;

/** One task of a task list, as the lists, the history and the collection keep it. */
public class ZbTaskInfoData implements Serializable {
    public String id = "";
    public String task_type = "";
    public String title = "";
    public String app_name = "";
    public String head_img = "";
    public String task_no = "";
    public String task_type_id = "";
    public String type_name = "";
    public String price = "";
    public String vip_price = "";
    public String no_vip_price = "";
    public int is_coin;
    public int is_vip;
    public int count;
    public int balance_count;
    public int complete_count;
}
