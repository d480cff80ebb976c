package com.belnelin.sjlsb.zalrelia.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

/**
 * The answer of the Xianwan actnavigation API: the pages an ad offers.
 */
public class ZalreliaActList extends BaseEntity {
    public List<ActBean> navigation;
}
