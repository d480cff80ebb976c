package app.earn.module.record;

/**
 * The totals of the earnings and invites record.
 */
public class FightRecord {
    public float totalIncome;
    public int inviteNum;
}
