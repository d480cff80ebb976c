package lib.earn.module.redenvelope;

/**
 * The task that unlocks a red-envelope draw: taskType 2 is watching taskNeedNum videos; taskDesc
 * and comment are the texts of its button.
 */
public class HongbaoConfig {
    public int taskType;
    public int taskNeedNum;
    public String taskDesc;
    public String comment;
}
