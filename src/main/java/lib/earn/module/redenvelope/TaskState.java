package lib.earn.module.redenvelope;

/**
 * The red-envelope task of today as the page reads it: its config, whether it is done, and the
 * seconds left before the activity ends (none when 0).
 */
public class TaskState {
    public HongbaoConfig hongbaoConfig;
    public boolean finish;
    public long expireTimeSecond;
}
