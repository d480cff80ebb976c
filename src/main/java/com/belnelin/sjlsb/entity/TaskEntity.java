/*
 * Holds one task's data: ids, rewards, counts, download and market details, step lists, labels and
 * a few view flags. When Gson reads or writes it, expireTime goes through LongTypeAdapter instead
 * of the default long handling. The extra constructors build display-only rows that set viewType,
 * a field inherited from BaseEntity, along with a few title or grouping fields, and leave
 * everything else at its defaults. Nested lists link it to TaskUploadStepEntity through adSteps
 * and to further TaskEntity objects through taskTuiListEntity.
 */
package com.belnelin.sjlsb.entity;

import com.google.gson.annotations.JsonAdapter;
import com.belnelin.common_dear.adapter.LongTypeAdapter;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.TaskCpaDetailsEntity;
import com.belnelin.common_dear.bean.TaskLableEntity;
import com.belnelin.common_dear.bean.TaskNotDoneEntity;
import com.belnelin.common_dear.bean.TaskStepEntity;

import java.util.List;

/**
 * @describe: 任务实体类
 */
public class TaskEntity extends BaseEntity  {

    /**
     * Builds a row that carries only its viewType; every field declared here keeps its Java
     * default, except downloadStyle, whose initializer still runs.
     */
    public TaskEntity(int viewType) {
        this.viewType = viewType;
    }

    public int adId;
    public int remainDay;
    public String packageId;
    public float reward;
    public float totalEarnMoney;    //累计赚取

    public int notJudgeAppSource;
    public int alreadyExperienceNum;
    public int dataType;
    public boolean isTaskMyData;

    public String phone;
    public String addFeildName;
    public String addFeildTips;
    public float stepOne;
    public String importantTip; //重要提示

    public String logo;
    public String channelKey;   //渠道key
    public int dialogType;
    public String labelJson;

    public int typeId;

    public float size;
    public String marketName;
    public String marketDownUrl;
    public String marketPackageId;

    public String channelClassName;

    public String apiChannel;
    public int canInAnyWay;

    public int stepNum;
    public List<TaskCpaDetailsEntity> adStepDetails;
    public int accountType;

    public int stepId;
    public TaskStepEntity step;
    public int issueNO;

    public float totalNewReward;

    public int unDoingAd;

    public int orderIndex;

    public String typeName;
    public int todayTimes;
    public int showStatus;
    public String description;

    public String describle;
    public int todaySize;
    public int remainTime;
    public int remainderNum;

    public String channel;
    public float cardMoney;

    public boolean stepDone;
    public String downUrl;
    public boolean toCpaDetailAfter;
    public int sourceType;
    public float incomeAll;
    public float nextStepMoney;

    public int todayFinishNum;
    public boolean isTodayStatus;

    public int taskType;

    public String guidedStep;
    public String tips;

    public List<TaskUploadStepEntity> adSteps;
    public String copyContent;
    public String icon; //应用图标地址
    public String title;    //标题
    public String subTitle;
    /** The Coral (ad SDK) app-download task this entry shows in the experience-task list; not serialized. */
    public transient com.tz.sdk.coral.ad.CoralAD coralAD;
    public String todayTaskPrize;

    public List<TaskLableEntity> labels;

    public List<TaskNotDoneEntity> taskNotDoneEntityList;
    public String showTab;
    /**
     * The adapter replaces Gson's built-in long conversion for this one field only; no other field
     * here is annotated.
     */
    @JsonAdapter(LongTypeAdapter.class)
    public long expireTime;

    public int aimType;
    public int status;
    public int type;

    public float adNewAdd;
    public float adVipAdd;
    public float totalVipReward;

    public boolean isZhankai;

    /**
     * Holds a nested list of the same type, and the constructor that takes a list fills only this
     * field.
     */
    public List<TaskEntity> taskTuiListEntity;

    /**
     * Field initializers run in every constructor, so any instance starts with 1 here until
     * something overwrites it.
     */
    public int downloadStyle=1;

    public boolean isOtherchannel;

    public boolean hasWXImg;

    public TaskEntity() {
    }



    // 剩余数量超过 99 时显示 "99+"
    public String getRemainNum() {
        // Any value below 100 is printed as is, including negative ones. For example, 57 gives
        // "57", -1 gives "-1", and 100 or 150 gives "99+".
        if(remainderNum<100) {
            return ""+remainderNum;
        } else {
            return "99+";
        }
    }

    /**
     * Sets only the flag; viewType is left at whatever BaseEntity gives it.
     */
    public TaskEntity(boolean isZhankai) {
        this.isZhankai = isZhankai;
    }

    /**
     * Fills the fields a titled row shows: viewType, title, subtitle, today's finish count and
     * status, and taskType.
     */
    public TaskEntity(int viewType, String title, String subTitle, int todayFinishNum, boolean isTodayStatus, int taskType) {
        this.viewType = viewType;
        this.title = title;
        this.subTitle = subTitle;
        this.todayFinishNum = todayFinishNum;
        this.isTodayStatus = isTodayStatus;
        this.taskType = taskType;
    }

    public TaskEntity(String typeName, int viewType) {
        this.typeName = typeName;
        this.viewType = viewType;
    }


    /**
     * Stores the caller's list reference, so later changes to that list show through this entity.
     */
    public TaskEntity(List<TaskEntity> taskTuiListEntity) {
        this.taskTuiListEntity = taskTuiListEntity;
    }
}
