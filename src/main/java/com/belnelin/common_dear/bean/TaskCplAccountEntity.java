/*
 * Holds one account message string, null until assigned.
 */
package com.belnelin.common_dear.bean;

public class TaskCplAccountEntity extends BaseEntity {
    public String accountMsg;// 账号信息
}
