package app.earn.module.bean;

/**
 * Answer of a clock-in (mode 1) or of claiming its reward (mode 2).
 */
public class ClockInInfo {
    public int status;
    public float money;
}
