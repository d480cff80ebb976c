/*
 * A plain data holder with title, start and end strings, plus an int position and times.
 */
package com.belnelin.sjlsb.cpl.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class CplGameListEntity extends BaseEntity {
    public String title;
    public String start;
    public String end;
    public int position;
    public int times;
}
