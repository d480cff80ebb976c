package com.yj.zbsdk.data.zb_my_message;

/** A question message of an appeal chat. */
public class Zb_MessageNewQuestionData {
    public String content = "";
}
