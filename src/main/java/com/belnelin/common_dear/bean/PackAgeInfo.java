/*
 * Pairs a package name with a display name and an install flag.
 */
package com.belnelin.common_dear.bean;

import java.io.Serializable;

public class PackAgeInfo extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    public boolean isInstall;
    public String packageName;
    public String name;

    /**
     * This is the only constructor, so a no-argument construction is not possible; isInstall
     * starts false.
     */
    public PackAgeInfo(String packageName, String name) {
        this.packageName = packageName;
        this.name = name;
    }
}
