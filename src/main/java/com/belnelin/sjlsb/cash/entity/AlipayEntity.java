/*
 * Carries two strings, a pay id and a pay name, through plain getters and setters on top of the
 * shared base entity.
 */
package com.belnelin.sjlsb.cash.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class AlipayEntity extends BaseEntity {

    private String payId;
    private String payName;

    public String getPayId() {
        return payId;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }
}
