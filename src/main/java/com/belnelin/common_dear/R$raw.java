package com.belnelin.common_dear;

public final class R$raw {
    /**
     * Read these through openRawResource as a stream. The file bytes are kept unchanged.
     */
    public static final int beep = 2131755008;
    public static final int keep = 2131755009;
    public static final int ps_click_music = 2131755010;
    public static final int zeus_keep_res_live = 2131755011;
    public static final int zxing_beep = 2131755012;

    private R$raw() {
    }
}
