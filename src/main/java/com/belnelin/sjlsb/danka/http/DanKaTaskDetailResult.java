/*
 * Pairs the DanKaBaseResult status and message with a DanKaDetailEntity payload in data.
 */
package com.belnelin.sjlsb.danka.http;

import com.belnelin.sjlsb.danka.entity.DanKaDetailEntity;

public class DanKaTaskDetailResult extends DanKaBaseResult {
    private static final long serialVersionUID = 1;


    public DanKaDetailEntity data;
}
