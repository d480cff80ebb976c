/*
 * Groups NanfengGaneCommenEntity items into four lists named level, time, top and recent; each
 * list is null until assigned.
 */
package com.belnelin.common_dear.bean;

import java.util.List;

public class NanfengDetailListEntity extends BaseEntity {
    public List<NanfengGaneCommenEntity> level;
    public List<NanfengGaneCommenEntity> time;
    public List<NanfengGaneCommenEntity> top;
    public List<NanfengGaneCommenEntity> recent;
}
