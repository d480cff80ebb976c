/*
 * One permission entry with an icon URL, a name and text.
 */
package com.belnelin.common_dear.bean;

public class VipInEntity extends BaseEntity {

    public String iconUrl;
    public String name;
    public String context;
    
}
