/*
 * A single video channel: the id and name passed to its VideoListFragment, and isSelect marking
 * the highlighted tab.
 */
package com.belnelin.sjlsb.video;

import com.belnelin.common_dear.bean.BaseEntity;

public class VideoTypeEntity extends BaseEntity {
    public String id;
    public String name;
    public boolean isSelect;
}
