/*
 * A plain data holder that pairs a float num with a list of TicketEntity vouchers in adVouchers.
 */
package com.belnelin.sjlsb.cpl.entity;

import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.TicketEntity;

import java.util.List;

public class CardTicketTomorrowEntity extends BaseEntity {
    public float num;
    public List<TicketEntity> adVouchers;
}
