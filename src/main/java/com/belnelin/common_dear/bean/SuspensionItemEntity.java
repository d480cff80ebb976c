/*
 * Holds a title, an image URL and a size.
 */
package com.belnelin.common_dear.bean;

public class SuspensionItemEntity extends BaseEntity {
    public String title;
    public String imgUrl;
    public int width;
    public int height;

    /**
     * This is the only constructor, and it sets all four fields, so each item is built fully
     * populated.
     */
    public SuspensionItemEntity(String title, String imgUrl, int width, int height) {
        this.title = title;
        this.imgUrl = imgUrl;
        this.width = width;
        this.height = height;
    }
}
