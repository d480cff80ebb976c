/*
 * Holds one upload item of a task step: its sample image and that image's size, text and tips, a
 * local image URL and path, the ad, step and step-detail ids, and a QR-code flag.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskUploadItemEntity extends BaseEntity {

    public String demo;//范本
    public String tips;//描述
    public String content;
    public int demoWidth;
    public int demoLength;
    public String local_img_url;
    public String local_img_path;

    public int adId;
    public int stepId;
    public int stepDetailId;

    public int requrieType;
    public String friendlyTips;

    public boolean isQRCode;
}
