package com.yj.zbsdk.data.cpa_taskdetails;

import java.io.Serializable;

/** One day of a CPA task's reward plan. */
public class TaskDaySteps implements Serializable {
    public String day = "";
    public String price = "";
}
