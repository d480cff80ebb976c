/*
 * Wraps one page of TaskNotDoneEntity records with a flag marking the last page.
 */
package com.belnelin.common_dear.bean;

import java.util.List;

public class TaskNotDoneZongEntity extends BaseEntity {

    public boolean isLastPage;
    public List<TaskNotDoneEntity> list;


}
