package app.earn.module.model;

/**
 * Answer of a red-envelope draw: the amount won, the draws of today (currentTimes), the balance
 * and what withdrawal needs.
 */
public class RedEnvelopeInfo {
    public float money;
    public int currentTimes;
    public int totalTimes;
    public float total;
    public float cashNeed;
}
