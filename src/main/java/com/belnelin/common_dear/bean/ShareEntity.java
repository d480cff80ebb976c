/*
 * Describes share content; title has a non-empty default, subTitle defaults to empty, and the
 * other fields start as null or zero.
 */
package com.belnelin.common_dear.bean;

public class ShareEntity extends BaseEntity {
    public String shareUrl;
    public String fileUrl;
    public String title = "手机铃声宝";
    public String subTitle = "";
    public String iconUrl;
    public int width;
    public int height;
    public int shareType;
}
