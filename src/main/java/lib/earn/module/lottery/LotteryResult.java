package lib.earn.module.lottery;

/**
 * Answer of a lottery draw: the prize won.
 */
public class LotteryResult {
    public LotteryReward reward;
}
