/*
 * Wraps a list of EveryDayHongBaoConfigEntity items; the list stays null unless assigned.
 */
package com.belnelin.common_dear.bean;

import java.util.List;

public class EveryDayHongBaoMoreEntity extends BaseEntity {
    public List<EveryDayHongBaoConfigEntity> upTaskMoreList;
}
