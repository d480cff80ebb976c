/*
 * Server response wrapper whose list holds one page of disciples.
 */
package com.belnelin.sjlsb.prironex.totaldisciple;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class TotalDiscipleOutEntity extends BaseEntity {

    public List<TotalDiscipleEntity> list;

}
