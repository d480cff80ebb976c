/*
 * Serializable holder for a picture's relative and absolute file paths plus three unformatted
 * timestamp strings.
 */
package com.belnelin.common_dear.entity;

import java.io.Serializable;

public class PicInfoEntity implements Serializable{
    public String  localPath;  //文件相对路径
    public String  localRealPath;   //文件绝对路径
    public String  dateTime;    //图片生成时间(未格式化)
    public String  dateTimeOriginal;
    public String  dateTimeDigitized;
}
