/*
 * Wraps one private int, data, which starts at zero.
 */
package com.belnelin.common_dear.bean;

public class IntegerEntity extends BaseEntity {
    private int data;
}
