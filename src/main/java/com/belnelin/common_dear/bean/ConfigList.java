/*
 * Holds one key/value configuration pair as strings.
 */
package com.belnelin.common_dear.bean;

public class ConfigList extends BaseEntity {
    public String contentValue;
    public String contentKey;

    /**
     * Prints the key before the value, e.g. ConfigList{contentKey='a', contentValue='b'}; a null
     * field prints as null.
     */
    @Override
    public String toString() {
        return "ConfigList{" +
                "contentKey='" + contentKey + '\'' +
                ", contentValue='" + contentValue + '\'' +
                '}';
    }
}
