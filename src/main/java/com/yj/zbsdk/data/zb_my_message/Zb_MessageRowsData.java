package com.yj.zbsdk.data.zb_my_message;

import java.io.Serializable;

/** One common question and its answer. */
public class Zb_MessageRowsData implements Serializable {
    public String id = "";
    public String title = "";
    public String content = "";
}
