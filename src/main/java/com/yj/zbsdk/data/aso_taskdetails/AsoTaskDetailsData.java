package com.yj.zbsdk.data.aso_taskdetails;

import com.yj.zbsdk.data.zb_taskdetails.DiscussDTO;
import com.yj.zbsdk.data.zb_taskdetails.TaskStepsDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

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
    public String employer_id = "";
    public String detail = "";
    /** "5" not applied yet, "1" applied (count_down seconds left to submit); others show status_str. */
    public String apply_task_status = "5";
    public String status_str = "";
    public int count_down;
    public List<DiscussDTO> discuss = new ArrayList<>();
    public List<TaskStepsDTO> validate_steps = new ArrayList<>();
    public TaskSteps task_steps = new TaskSteps();

    /** How to find the app: the store to search in, the keywords, its rank there and the app. */
    public static class TaskSteps implements Serializable {
        public String keywords = "";
        public String step1 = "";
        public String step2 = "";
        public int rank;
        public MarketInfo market_info = new MarketInfo();
        public AppInfo app_info = new AppInfo();
    }

    public static class MarketInfo implements Serializable {
        public String name = "";
        public String package_name = "";
    }

    public static class AppInfo implements Serializable {
        public String icon = "";
        public String package_name = "";
    }
}
