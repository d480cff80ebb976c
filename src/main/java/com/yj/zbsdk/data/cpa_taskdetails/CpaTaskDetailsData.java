package com.yj.zbsdk.data.cpa_taskdetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A CPA task as its details screen shows it, with the user's progress: step_status 1 not applied,
 * 2 applied (countDown seconds left to submit), 3 and 4 no place left, 5 under review.
 */
public class CpaTaskDetailsData implements Serializable {
    public String id = "";
    public String title = "";
    public String head_img = "";
    public String step_status = "1";
    public String userTaskId = "";
    /** Another applied task of the user still running, and its seconds left ("0" when none). */
    public String doing_id = "0";
    public int doing_count_down;
    public int countDown;
    public List<TaskDaySteps> steps = new ArrayList<>();
    public TaskInfo task_info = new TaskInfo();

    public static class TaskInfo implements Serializable {
        public String price = "";
        public int is_coin;
        /** 1 no review, 2 answers, 3 screenshots. */
        public int task_type;
        public String task_no = "";
        public String task_introduce = "";
        /** The app to install and open, and where to download it. */
        public String package_name = "";
        public String download_url = "";
        public List<TaskSteps> task_steps = new ArrayList<>();
        public List<TaskValidateSteps> validate_steps = new ArrayList<>();
    }
}
