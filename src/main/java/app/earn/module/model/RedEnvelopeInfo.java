package app.earn.module.model;

/**
 * Answer of a red-envelope draw: the amount won (money, hongbaoPrice), the amounts shown in the
 * two envelopes not picked (random1, random2), the draws of today (currentTimes of totalTimes),
 * the balance and what withdrawal needs.
 */
public class RedEnvelopeInfo {
    public float money;
    public float hongbaoPrice;
    public float random1;
    public float random2;
    public int currentTimes;
    public int totalTimes;
    public float total;
    public float cashNeed;
}
