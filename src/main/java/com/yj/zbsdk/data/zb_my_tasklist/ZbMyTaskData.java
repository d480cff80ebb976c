package com.yj.zbsdk.data.zb_my_tasklist;

import java.io.Serializable;

/**
 * One of the user's orders. task_kind 1 is a ZB task, 2 ASO, 3 CPA, 4 CPL; status follows the
 * order tabs (1 to submit, 2 in review, 3 not passed, 4 completed).
 */
public class ZbMyTaskData implements Serializable {
    public String id = "";
    public String task_id = "";
    public String task_kind = "";
    public String title = "";
    public String head_img = "";
    public String price = "";
    public int is_coin;
    public String status = "";
    public String status_str = "";
    public String create_time = "";
}
