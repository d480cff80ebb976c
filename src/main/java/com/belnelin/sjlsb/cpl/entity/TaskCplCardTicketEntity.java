/*
 * Holds fixVouchersMap, which maps Integer keys to Float values, plus goldVouchersList of
 * TicketEntity items.
 */
package com.belnelin.sjlsb.cpl.entity;

import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.TicketEntity;

import java.util.HashMap;
import java.util.List;

public class TaskCplCardTicketEntity extends BaseEntity {
    public HashMap<Integer, Float> fixVouchersMap;
    public List<TicketEntity> goldVouchersList;
}
