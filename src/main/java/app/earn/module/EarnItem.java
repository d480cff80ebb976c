package app.earn.module;

/**
 * An entry of the earn tab: a banner or a ranking row.
 */
public class EarnItem {
    public int id;
    public String title;
    public String imgSrc;
    public String aim;
    public float money;
}
