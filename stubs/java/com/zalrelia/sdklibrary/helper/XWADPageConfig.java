/*
 * Stand-in for the XianWan ad-wall SDK (com.zalrelia.sdklibrary), which no registry serves: the
 * members the app calls. jumpToAD records the page asked for; it opens no wall.
 */
package com.zalrelia.sdklibrary.helper;

public class XWADPageConfig {
    public final String userId;
    public final int pageType;
    public final int actionBarBackImageRes;
    public final String msaOAID;

    private XWADPageConfig(Builder b) {
        userId = b.userId;
        pageType = b.pageType;
        actionBarBackImageRes = b.actionBarBackImageRes;
        msaOAID = b.msaOAID;
    }

    public static class Builder {
        private final String userId;
        private int pageType;
        private int actionBarBackImageRes;
        private String msaOAID;

        public Builder(String userId) {
            this.userId = userId;
        }

        public Builder pageType(int pageType) {
            this.pageType = pageType;
            return this;
        }

        public Builder actionBarBackImageRes(int res) {
            this.actionBarBackImageRes = res;
            return this;
        }

        public Builder msaOAID(String oaid) {
            this.msaOAID = oaid;
            return this;
        }

        public XWADPageConfig build() {
            return new XWADPageConfig(this);
        }
    }
}
