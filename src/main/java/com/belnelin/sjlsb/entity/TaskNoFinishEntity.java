/*
 * Holds an image URL and an integer status; the two-argument constructor sets both, and the empty
 * one leaves them null and 0.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskNoFinishEntity extends BaseEntity {

    public String imgUrl;

    public int status;


    public TaskNoFinishEntity() {
    }

    public TaskNoFinishEntity(String imgUrl, int status) {
        this.imgUrl = imgUrl;
        this.status = status;
    }
}
