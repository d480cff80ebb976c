/*
 * Describes one task step item through its ids, content, tips and demo size. It also keeps three
 * local image fields alongside: a File, a path and a URL.
 */
package com.belnelin.common_dear.bean;

import java.io.File;

public class TaskDetailStepItemEntity extends BaseEntity {
    public int adId;
    public int stepId;
    public int stepDetailId;
    public String content;
    public int requrieType;
    public String tips;
    public String demo;
    public String friendlyTips;
    public int showStatus;
    public int demoLength;
    public int demoWidth;
    public String packageId;

    /** 本地图片 */
    public File localPic;
    /** 本地图片路径 */
    public String local_img_path;
    /** 本地图片地址 */
    public String local_img_url;
}
