/*
 * Holds one selectable option: a numeric code, its text and a selection flag.
 */
package com.belnelin.common_dear.bean;

public class SexEntity  extends BaseEntity{
    public int code;
    public String desc;
    public boolean isSelect;
}
