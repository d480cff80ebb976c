/*
 * Server reply whose data payload is a PayRedEnvelopeListEntity, alongside the fields BaseResult
 * supplies.
 */
package com.belnelin.sjlsb.payredenvelope;

import com.belnelin.common_dear.result.BaseResult;

public class PayRedEnvelopeResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    public PayRedEnvelopeListEntity data;
}
