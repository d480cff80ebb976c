/*
 * Describes one question in a task step: ids, rewards, progress counters, question text and
 * options, demo size and tip texts. Because it extends TaskAnswerPutEntity, it also carries the
 * submission result fields right, tomorrow, result, stepDone and steps.
 */
package com.belnelin.common_dear.bean;

public class TaskAnswerEntity extends TaskAnswerPutEntity {
    public int stepId = 0;
    public int orderId = 0;
    public int adId = 0;
    public int status = 0;
    public float reward = 0;
    public float vipReward = 0;
    public float newReward = 0;
    public int thisNo = 0;
    public int sumNO = 0;
    public int requrieType = 0;// 要求类型
    public int stepDetailId = 0;

    public String qTitle;
    public String qOption;
    public int questionId;
    public String qPic;
    public String isClickName;
    public String copyContent;
    public String dome;
    public String tips;
    public String friendlyTips;
    public String[] qOptions;
    public boolean isError = false;
    public int demoLength;
    public int demoWidth;

}
