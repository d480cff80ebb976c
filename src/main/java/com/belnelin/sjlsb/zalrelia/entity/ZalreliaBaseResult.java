package com.belnelin.sjlsb.zalrelia.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The ad detail of the Xianwan try API (try_api_adInfo): the ad, its reward tiers and its
 * activities with their rankings.
 */
public class ZalreliaBaseResult extends BaseEntity {
    public String userId;
    public boolean supportAndroidQ;
    public ADInfoEntity ADInfo;
    public List<ActivityList> activityList;

    public static class ADInfoEntity implements Serializable {
        public List<String> awardName;
        public AwardListEntity awardList;
        public BaseInfoEntity baseInfo;
        public ButInfoEntity butInfo;

        public static class AwardListEntity implements Serializable {
            public List<Award0Entity> award0;
            public List<Award1Entity> award1;

            public static class Award0Entity extends BaseEntity {
                public float money;
                public String progress;
                public String event;
            }

            public static class Award1Entity extends BaseEntity {
                public float money;
                public String progress;
                public String event;
                public boolean hasWX;
            }
        }

        public static class BaseInfoEntity implements Serializable {
            public String adName;
            public String imgUrl;
            public String appAMoney;
            public String appSize;
            public String appShowMsg;
            public String pageName;
            public String nowDate;
            public String stopTime;
            public int limit;
            public boolean appReg;
            public boolean showQuickBind;
        }

        public static class ButInfoEntity implements Serializable {
            public String butName;
            public int isLocalAPP;
        }
    }

    public static class ActivityList extends BaseEntity {
        public String aname;
        public String userrank;
        public List<AwardrecordEntity> awardrecord;
    }
}
