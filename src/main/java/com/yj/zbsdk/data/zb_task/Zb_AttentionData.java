package com.yj.zbsdk.data.zb_task;

import java.io.Serializable;

/** One employer the user follows: its id, name and head picture. */
public class Zb_AttentionData implements Serializable {
    public String id = "";
    public String name = "";
    public String head_img = "";
}
