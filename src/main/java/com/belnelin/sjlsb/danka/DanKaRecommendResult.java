/*
 * Nested response shape in which data wraps hotlist, whose entries carry adid, adname, dismoney,
 * imgurl, infourl and intro, all strings except the int adid.
 */
package com.belnelin.sjlsb.danka;

import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.sjlsb.danka.http.DanKaBaseResult;

import java.util.List;

public class DanKaRecommendResult extends DanKaBaseResult{

    public DataDTO data;

    public static class DataDTO extends BaseEntity{
        /**
         * The qualified name points at the nested HotlistDTO declared just below.
         */
        public List<DanKaRecommendResult.DataDTO.HotlistDTO> hotlist;

        public static class HotlistDTO extends BaseEntity{
            public int adid;
            public String adname;
            public String dismoney;
            public String imgurl;
            public String infourl;
            public String intro;

        }
    }
}
