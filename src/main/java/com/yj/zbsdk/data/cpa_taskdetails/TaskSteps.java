package com.yj.zbsdk.data.cpa_taskdetails;

import java.io.Serializable;

/** One step of how to do a CPA task: its text and an optional picture. */
public class TaskSteps implements Serializable {
    public String text = "";
    public String img = "";
}
