/*
 * Describes a jump target plus its size and index position. It has the same jump fields as
 * JumpEntity but does not extend it. Only the implicit no-argument constructor exists, so callers
 * fill the fields directly.
 */
package com.belnelin.common_dear.bean;

public class JumpDataEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;

    public int width;
    public int height;
    public int indexPos;

    public int stepNum;
    public int sourceType;
    public int dataType;
    public int dialogType;
    public String apiChannel;
    public String packageId;
    public String downUrl;
    public String title;
    public String param;
    public String aim;
    public String aimIcon;
    public String aimType;
    public String statusBarColor;
    public String imgSrc;
    public int adAimType;
    public boolean statusBarBool;
    /**
     * Starts true; the other booleans start false.
     */
    public boolean isCha = true;
    public boolean isVisTitle;
    public boolean isWhiteBackBtn;
}
