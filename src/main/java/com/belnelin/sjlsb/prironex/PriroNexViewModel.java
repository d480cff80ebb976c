/*
 * View model for the pager screen, observing its lifecycle; loadData's body is empty.
 */
package com.belnelin.sjlsb.prironex;

import com.belnelin.common_dear.base.BaseModel;

/**
 * 描述:徒弟详情
 */
public class PriroNexViewModel extends BaseModel {
    public void loadData() {

    }
}
