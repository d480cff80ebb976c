package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.cpl.entity.TaskCplCardTicketEntity;

/**
 * Response whose data is one TaskCplCardTicketEntity, alongside BaseResult's status fields.
 */
public class CplCardListResult extends BaseResult {
    public TaskCplCardTicketEntity data;
}
