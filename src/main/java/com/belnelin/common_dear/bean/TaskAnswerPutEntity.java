/*
 * Holds the result of submitting an answer, including a list of AnswerDialogEntity steps.
 */
package com.belnelin.common_dear.bean;

import java.util.List;

public class TaskAnswerPutEntity extends BaseEntity {
    public int right = 0;
    public int tomorrow = 0;
    public String result;
    public boolean stepDone;
    public List<AnswerDialogEntity> steps;

}
