/*
 * One entry of the task wall; WallFragment routes clicks by its id and acts only on 1, 9 and 10.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskWallEntity extends BaseEntity {

    public String title;  // 标题
    public String subTitle;  // 副标题
    public String icon;  //  图标
    public int id;  // 任务id



    public TaskWallEntity(){
    }

}
