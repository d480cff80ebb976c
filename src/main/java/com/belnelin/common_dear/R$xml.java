package com.belnelin.common_dear;

/**
 * Open these with Resources.getXml, which returns a parser over the compiled XML file. Each field
 * names one file under the xml resource type.
 */
public final class R$xml {
    public static final int file_paths = 2132017153;
    public static final int gdt_file_path = 2132017154;
    public static final int ksad_file_paths = 2132017155;
    public static final int moku_file_paths = 2132017156;
    /**
     * Refer to this from XML by its name. The int here is the same one that reference resolves to.
     */
    public static final int network_security_config_yj_test = 2132017157;
    public static final int preferences = 2132017158;
    public static final int ps_file_paths = 2132017159;
    public static final int standalone_badge = 2132017160;
    public static final int standalone_badge_gravity_bottom_end = 2132017161;
    public static final int standalone_badge_gravity_bottom_start = 2132017162;
    public static final int standalone_badge_gravity_top_start = 2132017163;
    public static final int standalone_badge_offset = 2132017164;
    public static final int xw_paths = 2132017166;
    public static final int yj_zx_provider_paths = 2132017167;
    public static final int zb_provider_paths = 2132017168;

    /**
     * The private constructor means only the static fields are ever used.
     */
    private R$xml() {
    }
}
