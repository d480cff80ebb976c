/*
 * Holds one contact string, null until assigned.
 */
package com.belnelin.common_dear.bean;

public class KefuEntity extends BaseEntity {
    public String contactQQ_new;
}
