package com.yj.zbsdk.data.zb_appeal;

/**
 * One of the user's appeals. status: 0 waiting, 1 and 3 passed, 2 rejected (the platform can be
 * asked in), 4 platform involved, 5 platform rejected, 6 platform passed, 7 failed, 8 revoked.
 */
public class Zb_AppealData {
    public String id = "";
    public String user_task_id = "";
    public String users_employer_head_img = "";
    public String task_title = "";
    public String task_task_no = "";
    public String user_amount = "";
    public int is_coin;
    public int status;
    public String created_at = "";
}
