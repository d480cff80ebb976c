/*
 * Holds a VIP level name, an icon URL and a list of VipInEntity permissions.
 */
package com.belnelin.common_dear.bean;

import java.util.List;

public class MyVipEntity extends BaseEntity {
    public String name;
    public String iconUrl;
    public List<VipInEntity> permissions;
}
