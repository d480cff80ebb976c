/*
 * Two boolean flags, isFirst and isShow, behind accessors that JavaBeans tools read as properties
 * named first and show.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class CashCowIsShowEntity extends BaseEntity
{
    private boolean isFirst;
    private boolean isShow;

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
