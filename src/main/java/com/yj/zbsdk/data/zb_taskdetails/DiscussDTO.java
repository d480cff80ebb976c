package com.yj.zbsdk.data.zb_taskdetails;

import java.io.Serializable;

/** One evaluation of a task: its text, time and writer. */
public class DiscussDTO implements Serializable {
    public String id = "";
    public String content = "";
    public String created_at = "";
    public UserDTO user = new UserDTO();
}
