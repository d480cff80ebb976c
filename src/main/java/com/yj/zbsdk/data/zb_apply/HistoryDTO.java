package com.yj.zbsdk.data.zb_apply;

import java.util.ArrayList;
import java.util.List;

/** One step of an appeal's history: who said what, when, with which pictures. */
public class HistoryDTO {
    /** 1 for the user's own entries, which the chat draws on the right. */
    public int user_type;
    public String head_img = "";
    public String name = "";
    public String content = "";
    public String created_at = "";
    public String status_str = "";
    public List<String> img = new ArrayList<>();
}
