package com.yj.zbsdk.data.zb_reject_details;

import java.io.Serializable;

/** One picture of an appeal chat entry: its address, the side it is drawn on and the sender's head. */
public class ZbUserAppealChatImgDTO implements Serializable {
    public String content = "";
    public boolean isLeft;
    public String head_url = "";
}
