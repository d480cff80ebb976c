/*
 * Describes a jump target: what to open (aim, aimType, param, jumpData), how to present it (title,
 * status bar settings, back-button and title flags) and download details. The two field-filling
 * constructors set the inherited jumpData along with aim, aimType, title and the status bar
 * settings; the longer one also sets isVisTitle.
 */
package com.belnelin.common_dear.bean;

public class JumpEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;

    public int stepNum;
    public int sourceType;
    public int dataType;
    public int dialogType;
    public String apiChannel;
    public String packageId;
    public String downUrl;
    public String imgSrc;
    public int id;
    public String title;
    public String subTitle;//副标题
    public String param;
    public String aim;
    public String aimIcon;
    public String aimType;
    public String statusBarColor;
    public boolean statusBarBool;
    /**
     * Starts true, and no constructor here changes it.
     */
    public boolean isCha = true;
    public boolean isVisTitle;
    public boolean isWhiteBackBtn;

    public JumpEntity() {
    }

    /**
     * Leaves isVisTitle false and every other unlisted field at its default.
     */
    public JumpEntity(String jumpData, String aim, String aimType, String title, String statusBarColor, boolean statusBarBool) {
        this.jumpData = jumpData;
        this.aim = aim;
        this.aimType = aimType;
        this.title = title;
        this.statusBarColor = statusBarColor;
        this.statusBarBool = statusBarBool;
    }

    public JumpEntity(String jumpData, String aim, String aimType, String title, String statusBarColor, boolean statusBarBool, boolean isVisTitle) {
        this.jumpData = jumpData;
        this.aim = aim;
        this.aimType = aimType;
        this.title = title;
        this.statusBarColor = statusBarColor;
        this.statusBarBool = statusBarBool;
        this.isVisTitle = isVisTitle;
    }
}
