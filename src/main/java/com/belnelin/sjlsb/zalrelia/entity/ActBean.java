package com.belnelin.sjlsb.zalrelia.entity;

import java.io.Serializable;

/**
 * One page of the Xianwan actnavigation list, named by code.
 */
public class ActBean implements Serializable {
    public String code;
    public String navigationLink;
}
