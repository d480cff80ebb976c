package com.yj.zbsdk.data.zb_reject_details;

import java.io.Serializable;

/** One piece of what a user handed in for a step: a text or a picture's address. */
public class ZbUserCommitContentDTO implements Serializable {
    public String content = "";
}
