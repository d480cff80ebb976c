/*
 * A review submission for one ad step: user, step and ad ids, a status, and ReqShenheItemEntity
 * details.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class ReqShenheEntity extends BaseEntity
{

    public int userId;//	int	用户id
    public int stepId;//	int	步骤id
    public List<ReqShenheItemEntity> adExDetails;
    public int status;
    public int adId;//	int	广告id
}
