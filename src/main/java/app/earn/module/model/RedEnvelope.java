package app.earn.module.model;

/**
 * A recent winner of the red-envelope ticker.
 */
public class RedEnvelope {
    public String nickName;
    public float money;
}
