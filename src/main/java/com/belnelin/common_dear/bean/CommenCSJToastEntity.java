/*
 * Carries two toast tip texts and two click flags, both false by default.
 */
package com.belnelin.common_dear.bean;

public class CommenCSJToastEntity extends BaseEntity {
    public String lastTips;
    public String firstTip;
    public boolean needClick;
    public boolean isCSKLClick;
}
