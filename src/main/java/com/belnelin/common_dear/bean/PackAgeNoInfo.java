/*
 * Pairs a display name with an install flag; unlike PackAgeInfo, it does not extend BaseEntity.
 */
package com.belnelin.common_dear.bean;

import java.io.Serializable;

public class PackAgeNoInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    public boolean isInstall;
    public String name;

    public PackAgeNoInfo(boolean isInstall, String name) {
        this.isInstall = isInstall;
        this.name = name;
    }
}
