/*
 * Holds four account balances, two float and two int, each starting at zero.
 */
package com.belnelin.common_dear.bean;

public class AccountEntity extends BaseEntity {
    public float hulubi = 0;
    public int huludou = 0;
    public float hulubi_send = 0;
    public int huludou_send = 0;
}
