package com.yj.zbsdk.data.zb_task;

import java.io.Serializable;

/** Whether the user has an applied task still running, which one, and its seconds left. */
public class Zb_NewTaskData implements Serializable {
    public boolean has;
    public String task_id = "";
    public int count_down;
}
