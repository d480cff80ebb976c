package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.common_dear.result.BaseResult;

import java.util.List;

/**
 * Response whose data is a list of TicketEntity, alongside BaseResult's status fields.
 */
public class NewCardListResult extends BaseResult {
    public List<TicketEntity> data;
}
