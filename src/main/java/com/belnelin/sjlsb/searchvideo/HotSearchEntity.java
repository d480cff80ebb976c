package com.belnelin.sjlsb.searchvideo;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

/**
 * Answer of xunfei/getSearchVideoKey: the hot search words, one word (w) per entry.
 */
public class HotSearchEntity extends BaseEntity {
    private List<VideoKeyDTO> videoKey;

    public List<VideoKeyDTO> getVideoKey() {
        return videoKey;
    }

    public static class VideoKeyDTO {
        private String w;

        public String getW() {
            return w;
        }
    }
}
