package app.earn.module.task;

/**
 * One day of the 7-day sign-in grid: its coins and whether it is signed (isSign) or today.
 */
public class SignDayItem {
    public int day;
    public int goldNum;
    public boolean isSign;
    public boolean isToday;
}
