package lib.earn.module;

/**
 * One earning of the record: what it was for, its amount and time.
 */
public class IncomeEntity {
    public String title;
    public float money;
    public String time;
}
