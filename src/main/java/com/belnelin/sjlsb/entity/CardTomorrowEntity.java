/*
 * Groups a list of ticket vouchers with a havaV flag and a float amount num.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.TicketEntity;

import java.util.List;

public class CardTomorrowEntity extends BaseEntity
{
    public List<TicketEntity> adVouchers;
    public boolean havaV;
    public float num;
}
