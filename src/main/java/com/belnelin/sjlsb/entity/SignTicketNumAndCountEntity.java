/*
 * Two int counts, ticket and sign, held as public fields.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class SignTicketNumAndCountEntity extends BaseEntity
{
        public int ticket;
        public int sign;
}
