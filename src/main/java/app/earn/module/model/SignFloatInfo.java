package app.earn.module.model;

/**
 * The red-envelope floating badge: status -1 hidden, 0 in progress (alreadyNum of needNum),
 * 1 completed; showMsg is its text.
 */
public class SignFloatInfo {
    public int status;
    public String showMsg;
    public int alreadyNum;
    public int needNum;
}
