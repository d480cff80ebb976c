/*
 * Holds one step of a task; TaskEntity.adSteps keeps a list of these. It carries the step texts,
 * status and reward amounts, split into a non-VIP amount in newAdd and a VIP amount in vipAdd,
 * along with timing values, the tab name and the order position. Nested objects attach the upload
 * items in taskUploadItemEntities, an answer entity and a detail-step item, so one object holds a
 * step's data and its required uploads together.
 */
package com.belnelin.sjlsb.entity;

import com.google.gson.annotations.JsonAdapter;
import com.belnelin.common_dear.adapter.LongTypeAdapter;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.TaskAnswerEntity;
import com.belnelin.common_dear.bean.TaskDetailStepItemEntity;

import java.util.List;

public class TaskUploadStepEntity extends BaseEntity {
    public String title;
    public String describle;
    public float needNew;
    public String tips;

    public int status;

    public float mediaUserReward;//媒体收益
    public float newAdd;//非vip用户收益

    public int thisToday;

    public int stepAdType;
    public List<TaskUploadItemEntity> taskUploadItemEntities;

    public boolean isMmine;

    public int stepType;
    public int stepId;

    public TaskAnswerEntity taskAnswerEntity;

    public float vipAdd;//vip的收益

    public int todayTaskDone;


    public String examineHourTip;


    public boolean isTypeMore;//是否是类型多样

    public int showStatus;

    public int remainTime;  //完成剩余时间

    public String tabName;  //步骤tab名称

    public int orderId;     //当前步骤排序

    public float cardMoney; //完成可获得奖励

    public int endSecond;


    public String packageId; //应用包名

    public TaskDetailStepItemEntity taskDetailStepItemEntity;

    /**
     * Like TaskEntity.expireTime, this long goes through LongTypeAdapter when Gson reads or writes
     * it.
     */
    @JsonAdapter(LongTypeAdapter.class)
    public long expCreateTime;
    public String stepTime;



    /**
     * Leaves every field at its Java default: null lists, 0 numbers and false flags.
     */
    public TaskUploadStepEntity(){

    }


}
