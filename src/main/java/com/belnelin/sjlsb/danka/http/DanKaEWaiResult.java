/*
 * Response type whose data holds ExtraList, a list of ranked groups; each group keeps its title,
 * grade, rank text and maximum money text, plus its own ranklist. Status and message come from
 * DanKaBaseResult.
 */
package com.belnelin.sjlsb.danka.http;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class DanKaEWaiResult extends DanKaBaseResult {


    public DanKaEWaiEntity data;

    public static class DanKaEWaiEntity extends BaseEntity{


        public List<ExtraListDTO> ExtraList;

        public static class ExtraListDTO extends BaseEntity{


            public String title;

            public int grade;

            public String ranknum;

            public String maxmoney;

            public List<RanklistDTO> ranklist;

            public static class RanklistDTO extends BaseEntity{


                public int rank;

                public String gameid;

                /**
                 * showmoney is an int here, while ranknum and maxmoney above are kept as strings.
                 */
                public int showmoney;

                public String itime;

                public String unit;
            }

        }

    }

}
