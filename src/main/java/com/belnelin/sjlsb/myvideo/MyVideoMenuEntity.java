/*
 * Holds one menu entry's icon resource id, title and item count.
 */
package com.belnelin.sjlsb.myvideo;

import com.belnelin.common_dear.bean.BaseEntity;

public class MyVideoMenuEntity extends BaseEntity {

    public int imgRes;
    public String name;
    public int num;

}
