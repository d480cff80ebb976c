package lib.earn.module.lottery;

/**
 * A prize of the nine-grid lottery. num is the coins it gives; aim, when set, is the web page it
 * opens, with description as its title.
 */
public class LotteryReward {
    public int id;
    public String title;
    public String imgSrc;
    public int num;
    public String aim;
    public String description;
}
