/*
 * One tab entry: its display name and whether it is currently highlighted.
 */
package com.belnelin.sjlsb.myvideo.save;

import com.belnelin.common_dear.bean.BaseEntity;

public class MySaveTypeEntity extends BaseEntity {
    public MySaveTypeEntity() {
    }

    public String name;
    public boolean isSelect;
}
