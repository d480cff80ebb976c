/*
 * Holds one download type's label and whether it is selected.
 */
package com.belnelin.sjlsb.myvideo.download;

import com.belnelin.common_dear.bean.BaseEntity;

public class MyDownloadTypeEntity extends BaseEntity {

    public String name;
    public boolean isSelect;

}
