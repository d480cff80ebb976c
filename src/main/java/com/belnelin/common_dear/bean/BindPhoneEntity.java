/*
 * Carries one flag saying whether a phone still needs binding; it is false by default.
 */
package com.belnelin.common_dear.bean;

public class BindPhoneEntity extends BaseEntity {
    public boolean needBindPhone;
}
