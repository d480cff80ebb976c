package com.yj.zbsdk.data.zb_my_message;

import java.io.Serializable;

/** One notice of the platform: its title, content (simple HTML) and time. */
public class Zb_SystemMessageDetailData implements Serializable {
    public String id = "";
    public String title = "";
    public String content = "";
    public String created_at = "";
}
