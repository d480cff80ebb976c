package com.belnelin.common_dear.bean;

/**
 * One config entry as cached in PrefCache's config list; the same {contentKey, contentValue} pair
 * as ConfigList, read through getters.
 */
public class ConfigEntity extends ConfigList {

    public String getContentKey() {
        return contentKey;
    }

    public String getContentValue() {
        return contentValue;
    }
}
