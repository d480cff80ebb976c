package com.belnelin.common_dear;

/**
 * Resolve this with getQuantityString(id, count), which picks the wording that fits count.
 */
public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689473;

    private R$plurals() {
    }
}
