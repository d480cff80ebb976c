/*
 * Holds a title, an image and a package id, together with a list of SuspensionItemEntity entries.
 */
package com.belnelin.common_dear.bean;

import java.util.List;

public class SuspensionEntity extends BaseEntity {
    public String packageId;
    public String imgUrl;
    public String title;
    public List<SuspensionItemEntity> list;
}
