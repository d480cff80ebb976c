package com.yj.zbsdk.data.cpa_taskdetails;

import java.io.Serializable;

/**
 * One proof a CPA task asks for (type: see CPA_TaskValidateStepAdapter); answer is what the user
 * gives (the uploaded picture's address for a screenshot), user_content the picked picture.
 */
public class TaskValidateSteps implements Serializable {
    public String img = "";
    public String text = "";
    public int type;
    public String answer = "";
    public String user_content = "";
}
