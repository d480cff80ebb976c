/*
 * Holds tip text and a demo string for a task detail.
 */
package com.belnelin.common_dear.bean;

public class TaskCpaDetailsEntity extends BaseEntity {
    public String tips;
    public String demo;
}
