package app.ring.core.bean;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * One ring of the ring lists (ring list, search, favourites, downloads and set rings). id,
 * title and audiourl come from the server; the flags are set on the client from the local
 * sjlsb_ring_save and sjlsb_ring_set tables and from the player.
 */
public class RingBean {
    public String id;
    public String title;
    public String audiourl;

    public boolean isSave;
    public boolean isUseForComing;
    public boolean isUseForAlarm;
    public boolean isUseForNotification;

    /** Playing now; isOpen shows the item's expanded play state. */
    public boolean play;
    public boolean isOpen;
    /** The feed ad shown in the open row, when ads are on. */
    public TTNativeExpressAd ad;
}
