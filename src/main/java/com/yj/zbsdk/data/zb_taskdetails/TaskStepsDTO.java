package com.yj.zbsdk.data.zb_taskdetails;

import java.io.Serializable;

/**
 * One proof step of a task: its number, what to do (text, content, desc, an example picture img)
 * and what the user gives: the picked picture (user_content) and the uploaded address or typed
 * text (upContent).
 */
public class TaskStepsDTO implements Serializable {
    public String id = "";
    public String step = "";
    public String text = "";
    public String content = "";
    public String desc = "";
    public String img = "";
    public String user_content = "";
    public String upContent = "";
}
