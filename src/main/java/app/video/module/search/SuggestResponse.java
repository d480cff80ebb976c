package app.video.module.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The data of xunfei/getSearchVideoKey: the hot search words, each under "w". */
public class SuggestResponse {
    @SerializedName("videoKey")
    private List<SuggestItem> list;

    public List<SuggestItem> getList() {
        return list;
    }

    public static class SuggestItem {
        @SerializedName("w")
        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }
}
