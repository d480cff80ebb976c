/*
 * Enum of request path strings, each constant keeping its path in the name field, which getName
 * returns.
 */
package com.belnelin.common_dear.commomn_http.data;

public enum WhiteListData {

    /**
     * 一些常用白名单
     */

    CONFIG("config/get"),
    CONFIG_GET("config/getConfigByKey"),
    VERSION_UPDATE("config/update/get"),
    LOGIN_WX("user/loginByWx"),
    AID_UPLOAD_GET("aid/flash/getAllList"),
    BANNER("config/homeBanner"),
    GET_RING_TYPE("xunfei/getCallRingHome"),
    GET_RING_LIST("xunfei/getCallRingListBySectionId"),
    GET_RING_HOT_SEARCH_LIST("xunfei/getSearchRingKey"),
    GET_RING_LIST_BY_KEYWORD("xunfei/getCallRingListByKey"),
    GET_CONFIG_BY_CHANNEL("config/getHideFlag"),
    GET_VIDEO_TYPE("xunfei/getVideoSection"),
    GET_VIDEO_LIST("xunfei/getVideoListBySectionId"),
    GET_VIDEO_HOT_SEARCH_LIST("xunfei/getSearchVideoKey"),
    GET_VIDEO_LIST_BY_KEYWORD("xunfei/getVideoListByKey");

    /**
     * Stores the path given in each constant's declaration, for example config/get for CONFIG.
     */
    WhiteListData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }


    /**
     * Differs from Enum.name(): CONFIG.name() gives "CONFIG" while CONFIG.name and
     * CONFIG.getName() give "config/get".
     */
    public String name;

}
