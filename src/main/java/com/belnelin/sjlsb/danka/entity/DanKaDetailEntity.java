/*
 * Holds the data payload of a task detail response as plain public fields: a list of ad records, a
 * list of button records and four award lists, each element a nested type that extends BaseEntity.
 * Nothing here initialises the lists, so each stays null until something assigns it, and readers
 * should check before iterating. AwardListDTO groups its entries under elist, whose element type
 * carries the same fields as AwardList1DTO, while AwardList3DTO has those fields minus dlevel.
 */
package com.belnelin.sjlsb.danka.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class DanKaDetailEntity extends BaseEntity {
    public List<ADInfoDTO> ADInfo;//广告信息
    public List<ButInfoDTO> ButInfo;
    /**
     * Entries here hold awardgroup as a String, while ElistDTO and the other award types hold it
     * as an int, so comparing groups across lists needs a conversion.
     */
    public List<AwardListDTO> awardList;
    public List<AwardList1DTO> awardList1;
    public List<AwardList2DTO> awardList2;
    public List<AwardList3DTO> awardList3;

    /**
     * isbind is an int flag rather than a boolean; no value range is enforced here.
     */
    public static class ButInfoDTO extends BaseEntity {
        public int appurlid;
        public String buttonname;
        public String downurl;
        public int isbind;
    }

    public static class AwardList3DTO extends BaseEntity {
        public int awardgroup;
        public int grouporderid;
        public String groupname;
        public int taskcolor;
        public int moneycolor;
        public String playmemo;
        public String showmoney;
        public String tasktitle;
        public int numcolor;
        public String showeggs;
        public int rn;
        public int status;
        public int tasktype;
        public List<String> eventList;
    }

    /**
     * Carries only an award group, an ad id and an extra type, with no display text or colours.
     */
    public static class AwardList2DTO extends BaseEntity {
        public int awardgroup;
        public int adid;
        public int extratype;
    }

    public static class AwardList1DTO extends BaseEntity {
        public int awardgroup;
        public int grouporderid;
        public int dlevel;
        public String groupname;
        public int taskcolor;
        public int moneycolor;
        public String playmemo;
        public String showmoney;
        public String tasktitle;
        public int numcolor;
        public String showeggs;
        public int rn;
        public int status;
        public int tasktype;
        public List<String> eventList;
    }

    /**
     * Each entry wraps one group: its name, group key and memo, with the group's items in elist.
     */
    public static class AwardListDTO extends BaseEntity {
        public String groupname;
        public String awardgroup;
        public String playmemo;
        public List<ElistDTO> elist;

        public static class ElistDTO extends BaseEntity {
            public int awardgroup;
            public int grouporderid;
            public int dlevel;
            public String groupname;
            public int taskcolor;
            public int moneycolor;
            public String playmemo;
            public String showmoney;
            public String tasktitle;
            public int numcolor;
            public String showeggs;
            public int rn;
            public int status;
            public int tasktype;
            public List<String> eventList;
        }
    }

    public static class ADInfoDTO extends BaseEntity {
        public int adid;
        public int xwuserid;
        public String adname;
        public String pagename;
        public String displayMoney;
        public int status;
        public int uStatus;
        public int limitStatus;
        public String displayunit;
        public int isreg;
        public String timerange;
        public String edition;
        public String merid;
        public int isandroid10;
        public String imgUrl;
        public String appSize;
        /**
         * showMsg is a list of lines rather than a single string.
         */
        public List<String> showMsg;
        public String errorfloattitle;
        public String errorfloatcontent;
        public int iserrorfloat;
        /**
         * Remaining time is kept twice: as text in playremain and as whole numbers in remainday
         * and remainhour.
         */
        public String playremain;
        public int remainday;
        public int remainhour;
    }
}
