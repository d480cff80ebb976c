/*
 * Common envelope for responses: a numeric status and a message, where isSuccess is true only when
 * status is 0.
 */
package com.belnelin.sjlsb.danka.http;

import com.belnelin.common_dear.bean.BaseEntity;

public class DanKaBaseResult extends BaseEntity {
    public int status;
    public String msg;
    public boolean isSuccess() {
        if (status == 0) {
            return true;
        } else {
            return false;
        }
    }
}
