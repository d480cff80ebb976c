package app.earn.module.bean;

/**
 * The earn tab's head: balance and today's earnings.
 */
public class EarnInfo {
    public float balance;
    public float todayMoney;
}
