/*
 * Groups SexEntity option lists for gender, job and age.
 */
package com.belnelin.common_dear.bean;

import java.util.List;

public class SexListEntity extends BaseEntity {
    public List<SexEntity> gender;
    public List<SexEntity> job;
    public List<SexEntity> age;
}
