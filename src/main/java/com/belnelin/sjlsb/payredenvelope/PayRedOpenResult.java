/*
 * Server reply carrying the open-detail list that PayRedEnvelopeOpenActivity displays and caches.
 */
package com.belnelin.sjlsb.payredenvelope;

import com.belnelin.common_dear.result.BaseResult;

public class PayRedOpenResult extends BaseResult {

    public PayRedEnvelopeOpenListEntity data;
}
