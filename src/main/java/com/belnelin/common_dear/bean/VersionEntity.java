/*
 * Holds update information in private fields reached only through getters and setters. getCode and
 * getVersionCode both read the same code field, so either name returns one value.
 */
package com.belnelin.common_dear.bean;

public class VersionEntity extends BaseEntity {

    private int id;//版本ID
    private int code;//版本号
    private String url;//下载安装包地址
    private String tips;//更新提示信息
    /**
     * Stored as an int, so callers compare its value themselves rather than reading a boolean.
     */
    private int hard;//强制更新

    public int getCode() {
        return code;
    }

    /** The version code under the name MainActivity's update check reads. */
    public int getVersionCode() {
        return code;
    }

    public int getHard() {
        return hard;
    }

    public int getId() {
        return id;
    }

    public String getTips() {
        return tips;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Also changes what getVersionCode returns, since both getters read this field.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setHard(int hard) {
        this.hard = hard;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
