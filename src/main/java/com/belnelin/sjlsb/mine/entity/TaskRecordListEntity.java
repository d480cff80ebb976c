/*
 * A page of task records together with three integer counts named yin, tong and jin.
 */
package com.belnelin.sjlsb.mine.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class TaskRecordListEntity extends BaseEntity {

    public int yin;
    public int tong;
    public int jin;

    public List<TaskRecordEntity> list;
}
