package app.earn.module.bean;

/**
 * Today's clock-in state of the earn tab: clockInStatus 0 not started, 1 done, 2 reward to
 * claim, 3 missed yesterday.
 */
public class TodayTaskInfo {
    public int clockInStatus;
    public int finishNum;
    public int needNum;
}
