/*
 * Holds one invite key/value pair as strings, shaped like ConfigList but without a toString.
 */
package com.belnelin.common_dear.bean;

public class InviteEntity extends BaseEntity {
    public String contentKey;
    public String contentValue;
}
