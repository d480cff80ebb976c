package com.yj.zbsdk.data.zb_taskdetails;

import java.io.Serializable;

/** A ZB task as its details screen shows it. */
public class ZbTaskDetailsData implements Serializable {
    public String id = "";
    public String user_task_id = "";
    public String title = "";
    public String app_name = "";
    public String head_img = "";
    public String task_no = "";
    public String task_type_id = "";
    public String price = "";
    public String vip_price = "";
    public String no_vip_price = "";
    public int is_coin;
    public int is_vip;
    public int balance_count;
    public int complete_count;
    public TaskTypeInfo task_type_info = new TaskTypeInfo();
    /** 5 not applied, 1 applied (proofs to hand in), else the order's status, told by status_str. */
    public String apply_task_status = "5";
    public String status_str = "";
    /** The proofs the task asks for, with what the user handed in (user_content). */
    public java.util.List<TaskStepsDTO> validate_steps = new java.util.ArrayList<>();

    public static class TaskTypeInfo implements Serializable {
        public String name = "";
    }
}
