/*
 * Image address with width and height, all three set together by the constructor.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class ImgEntity extends BaseEntity
{
    /**
     * Fixed class version number that Java serialization checks when instances are read back.
     */
    private static final long serialVersionUID = 1L;
    // 图片地址
    public String imgsrc;
    // 图片宽度
    public int width;
    // 图片高度
    public int height;

    public ImgEntity(String imgsrc, int width, int height)
    {
        this.imgsrc = imgsrc;
        this.width = width;
        this.height = height;
    }
}
