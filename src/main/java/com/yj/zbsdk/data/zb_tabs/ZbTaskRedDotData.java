package com.yj.zbsdk.data.zb_tabs;

/** Which red dots the order screens show: failed reviews, completed orders, appeal replies. */
public class ZbTaskRedDotData {
    public boolean unpass;
    public boolean complete;
    public boolean appeal;
}
