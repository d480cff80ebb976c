package com.belnelin.common_dear;

/**
 * Holds the int IDs of the mipmap resources. Pass them to APIs that take a resource ID, and only
 * against this app's own Resources. Another package's table may map the same number to a different
 * resource or to none.
 */
public final class R$mipmap {

    /**
     * These fields are static final ints, so they are compile-time constants and are copied into
     * every class that reads them. If a number changes, callers compiled earlier keep the old
     * value until they are rebuilt.
     */
    public static final int arr = 2131623936;

    /**
     * An ID splits into package, type and entry: the top byte, the next byte and the low 16 bits.
     * 2131623937 − 2131623936 = 1, so this is the next entry of the same type as arr.
     */
    public static final int aso_dialog_tip_top = 2131623937;

    public static final int aso_float_back = 2131623938;

    public static final int aso_icon_right = 2131623939;

    public static final int aso_icon_tag_official = 2131623940;

    public static final int aso_icon_tag_safe = 2131623941;

    public static final int aso_icon_tag_step = 2131623942;

    public static final int back_black = 2131623943;

    public static final int back_dark = 2131623944;

    public static final int back_ight = 2131623945;

    public static final int back_white = 2131623946;

    /**
     * The sequence jumps from 2131623946 to 2131623949. IDs are not dense, so never derive one
     * field's value by adding an offset to another's.
     */
    public static final int bg_common = 2131623949;

    public static final int bg_newlv_garde_game = 2131623970;

    public static final int bg_newlv_garde_video = 2131623971;

    public static final int bg_newlv_get = 2131623972;

    public static final int bg_popup_head_common = 2131623978;

    public static final int bg_popup_home_task = 2131623979;

    public static final int bg_sdk_task = 2131623987;

    public static final int bg_zhuanpan_a_one = 2131623999;

    public static final int bg_zhuanpan_a_three = 2131624000;

    public static final int btn_home_qiandao = 2131624010;

    public static final int btn_newlv_get_nor = 2131624023;

    public static final int btn_newlv_get_unclick = 2131624024;

    public static final int btn_popup_home_task_a = 2131624044;

    public static final int btn_popup_home_task_b = 2131624045;

    public static final int btn_sdk_back = 2131624060;

    public static final int btn_sdk_task = 2131624061;

    public static final int btn_zhuanpan_5click = 2131624067;

    public static final int btn_zhuanpan_click = 2131624068;

    public static final int camera = 2131624069;

    public static final int chat_video_icon = 2131624072;

    /**
     * bg1 to bg3 happen to be consecutive (2131624073 to 2131624075). Code choosing one by index
     * should map each index to its field explicitly, because the numbers can shift when resources
     * are added or removed.
     */
    public static final int cpa_detail_day_bg1 = 2131624073;

    public static final int cpa_detail_day_bg2 = 2131624074;

    public static final int cpa_detail_day_bg3 = 2131624075;

    /**
     * These status icons are separate IDs with no ordering rule. Pick between them by name, not by
     * arithmetic on the value.
     */
    public static final int cpa_detail_day_status_dks = 2131624076;

    public static final int cpa_detail_day_status_dsh = 2131624077;

    public static final int cpa_detail_day_status_ygq = 2131624078;

    public static final int cpa_detail_day_status_ysb = 2131624079;

    public static final int cpa_detail_day_status_ywc = 2131624080;

    public static final int cpa_dialog_install_bg = 2131624081;

    public static final int cpl_down = 2131624082;

    public static final int cpl_note_dialog_bg = 2131624083;

    public static final int cpl_right = 2131624084;

    public static final int cpl_top = 2131624085;

    public static final int cpl_top1 = 2131624086;

    public static final int cpl_top2 = 2131624087;

    public static final int cpl_top3 = 2131624088;

    public static final int cpl_up = 2131624089;

    public static final int dialog_answer_error_tip_bg = 2131624091;

    public static final int dialog_award_tip_bg = 2131624092;

    public static final int dialog_award_title_bg = 2131624093;

    public static final int dialog_cpa_other_task_bg = 2131624094;

    public static final int dialog_cpa_other_task_btn = 2131624095;

    public static final int dialog_cpa_time_enough_bg = 2131624096;

    public static final int empty_page_icon1 = 2131624097;

    public static final int gif_sdk_shouzhi = 2131624102;

    public static final int guide_qiandao_top = 2131624104;

    public static final int ic_common_dian_jinpai = 2131624107;

    public static final int ic_common_dian_tongpai = 2131624108;

    public static final int ic_common_dian_yinpai = 2131624109;

    public static final int ic_downloader = 2131624114;

    public static final int ic_everyday_guide_ip = 2131624115;

    public static final int ic_everyday_guide_point = 2131624116;

    public static final int ic_everyday_guide_text_left = 2131624117;

    public static final int ic_everyday_guide_text_right = 2131624118;

    public static final int ic_everyday_guide_up = 2131624119;

    public static final int ic_everyday_huan = 2131624120;

    public static final int ic_everyday_up_one = 2131624121;

    public static final int ic_everyday_up_two = 2131624122;

    public static final int ic_fuli_more = 2131624124;

    public static final int ic_ing_more = 2131624149;

    public static final int ic_jinbi_common = 2131624154;

    public static final int ic_launcher = 2131624156;

    public static final int ic_loading_error = 2131624157;

    public static final int ic_money_buzu = 2131624165;

    public static final int ic_newlv_triangle = 2131624181;

    public static final int ic_popup_finger = 2131624193;

    public static final int ic_popup_home_huan = 2131624194;

    public static final int ic_popup_home_task_xing = 2131624195;

    public static final int ic_popup_new_close = 2131624200;

    public static final int ic_popup_open = 2131624206;

    public static final int ic_popup_permission = 2131624207;

    public static final int ic_qiandao_gonglue = 2131624209;

    public static final int ic_qiandao_gonglue_hui = 2131624210;

    public static final int ic_repeat_poster_qq = 2131624217;

    public static final int ic_repeat_poster_wechat = 2131624219;

    public static final int ic_sdk_task_buzhou = 2131624222;

    public static final int ic_sdk_task_close = 2131624223;

    public static final int ic_search = 2131624224;

    public static final int ic_search_delete = 2131624225;

    public static final int ic_task_kefu_hui = 2131624274;

    public static final int ic_task_kefu_white = 2131624275;

    public static final int ic_task_tips_triangle = 2131624283;

    public static final int ic_task_tixing = 2131624285;

    public static final int ic_task_xiala_hui = 2131624290;

    public static final int ic_task_xiala_white = 2131624291;

    public static final int ic_title_back_black = 2131624298;

    public static final int ic_title_back_white = 2131624299;

    public static final int ic_title_cha_black = 2131624300;

    public static final int ic_title_cha_white = 2131624301;

    public static final int ic_xw_back = 2131624312;

    public static final int ic_xw_close = 2131624313;

    public static final int icon_return_clicked = 2131624319;

    public static final int img_cpl_gonglue = 2131624331;

    public static final int img_cpl_guide_gonglue = 2131624332;

    public static final int img_cpl_ip = 2131624333;

    public static final int img_dati_daojishi = 2131624335;

    public static final int img_everyday_hb_nor = 2131624339;

    public static final int img_everyday_hb_sucess = 2131624340;

    public static final int img_everyday_yy = 2131624341;

    public static final int img_fuweng_home_wangzhe = 2131624352;

    public static final int img_loading_yy = 2131624374;

    public static final int img_newlv_garde_game = 2131624391;

    public static final int img_popup_harmony_a = 2131624404;

    public static final int img_popup_harmony_b = 2131624405;

    public static final int img_popup_harmony_c = 2131624406;

    public static final int img_popup_harmony_d = 2131624407;

    public static final int img_popup_home_task_ing = 2131624408;

    public static final int img_popup_home_task_jin = 2131624409;

    public static final int img_popup_home_task_search = 2131624410;

    public static final int img_popup_home_task_tips = 2131624411;

    public static final int img_popup_home_task_tong = 2131624412;

    public static final int img_popup_home_task_yin = 2131624413;

    public static final int img_popup_home_task_yy = 2131624414;

    public static final int img_popup_id_success = 2131624415;

    public static final int img_popup_my_task_empty = 2131624421;

    public static final int img_popup_tips = 2131624435;

    public static final int img_qiandao_ggao_guide_one_wechat = 2131624437;

    public static final int img_qiandao_popup_tips = 2131624439;

    public static final int img_ring_nor = 2131624441;

    public static final int img_search_kong = 2131624442;

    public static final int img_task_photo = 2131624477;

    public static final int list_empty_bg = 2131624502;

    public static final int live_loading = 2131624503;

    public static final int live_loading_cancel = 2131624504;

    public static final int loading = 2131624505;

    public static final int my_wait_tswq = 2131624511;

    public static final int my_wait_wdjd = 2131624512;

    public static final int my_wait_wdsh = 2131624513;

    public static final int my_wait_wdxx = 2131624514;

    public static final int my_wait_xttz = 2131624515;

    public static final int popup_icon_close_normal = 2131624519;

    public static final int qiandao_ic_popup_close = 2131624528;

    public static final int queshng = 2131624529;

    public static final int rank_xt = 2131624530;

    public static final int sign_locked = 2131624533;

    public static final int spalsh_logo = 2131624534;

    public static final int task_cpa_permission_one = 2131624535;

    public static final int task_cpa_permission_text = 2131624536;

    public static final int task_cpa_permission_two = 2131624537;

    public static final int task_img_popup_tips = 2131624539;

    public static final int title_cha_black = 2131624540;

    public static final int title_cha_white = 2131624541;

    public static final int zb_baisu_icon = 2131624542;

    public static final int zb_chat_add = 2131624543;

    public static final int zb_chexiao_icon = 2131624544;

    public static final int zb_ckrw_icon = 2131624545;

    public static final int zb_cpl_detail_bg = 2131624546;

    public static final int zb_cpl_detail_hb_bg = 2131624547;

    public static final int zb_cpl_detail_kf = 2131624548;

    public static final int zb_cpl_detail_other = 2131624549;

    public static final int zb_cpl_detail_refresh = 2131624550;

    public static final int zb_cpl_detail_sm = 2131624551;

    public static final int zb_cpl_detail_swbj = 2131624552;

    public static final int zb_cpl_detail_tips = 2131624553;

    public static final int zb_cpl_detail_wzc = 2131624554;

    public static final int zb_cpl_detail_xrzx = 2131624555;

    public static final int zb_home_item_vip_tag = 2131624556;

    public static final int zb_icon_accpet_vip_def = 2131624557;

    public static final int zb_icon_accpet_vip_try_def = 2131624558;

    public static final int zb_icon_accpet_vip_try_no = 2131624559;

    public static final int zb_icon_add = 2131624560;

    public static final int zb_icon_aso_kf = 2131624561;

    public static final int zb_icon_aso_kf_white = 2131624562;

    public static final int zb_icon_aso_top_bg = 2131624563;

    public static final int zb_icon_back_black = 2131624564;

    public static final int zb_icon_back_white = 2131624565;

    public static final int zb_icon_blue_right = 2131624566;

    public static final int zb_icon_bmcg = 2131624567;

    public static final int zb_icon_bq = 2131624568;

    public static final int zb_icon_bq_new = 2131624569;

    public static final int zb_icon_close1 = 2131624570;

    public static final int zb_icon_collect_def = 2131624571;

    public static final int zb_icon_collect_on = 2131624572;

    public static final int zb_icon_cz_bj = 2131624573;

    public static final int zb_icon_cztj = 2131624574;

    public static final int zb_icon_delete = 2131624575;

    public static final int zb_icon_details_bss = 2131624576;

    public static final int zb_icon_details_fxts = 2131624577;

    public static final int zb_icon_details_yjt = 2131624578;

    public static final int zb_icon_details_zcsb = 2131624579;

    public static final int zb_icon_details_zhes = 2131624580;

    /**
     * The _2 and _3 suffixes are part of the resource names. They do not index an array, so no
     * lookup can use them as a counter.
     */
    public static final int zb_icon_details_zhes_2 = 2131624581;

    public static final int zb_icon_details_zhes_3 = 2131624582;

    public static final int zb_icon_detailsup = 2131624583;

    public static final int zb_icon_detailsup1 = 2131624584;

    public static final int zb_icon_detailsup2 = 2131624585;

    public static final int zb_icon_dialog_close = 2131624586;

    public static final int zb_icon_downtime_time = 2131624587;

    public static final int zb_icon_fd_nzv = 2131624588;

    /**
     * Field names come from file names, so they may contain only lowercase letters, digits and
     * underscores. A digit may appear after a prefix like this one, but never at the start.
     */
    public static final int zb_icon_guide_icon_36ke = 2131624589;

    public static final int zb_icon_guide_icon_58 = 2131624590;

    public static final int zb_icon_guide_icon_dd = 2131624591;

    public static final int zb_icon_guide_icon_elm = 2131624592;

    public static final int zb_icon_guide_icon_jd = 2131624593;

    public static final int zb_icon_guide_icon_keep = 2131624594;

    public static final int zb_icon_guide_icon_qc = 2131624595;

    public static final int zb_icon_guide_icon_qq_music = 2131624596;

    public static final int zb_icon_guide_icon_taobao = 2131624597;

    public static final int zb_icon_guide_icon_tx = 2131624598;

    public static final int zb_icon_guide_icon_yiqidz = 2131624599;

    public static final int zb_icon_guide_icon_zh = 2131624600;

    public static final int zb_icon_gzbz = 2131624601;

    public static final int zb_icon_home_hongbao = 2131624602;

    public static final int zb_icon_home_new_banner3 = 2131624603;

    public static final int zb_icon_home_new_banner4 = 2131624604;

    public static final int zb_icon_home_new_bg = 2131624605;

    public static final int zb_icon_home_new_jt = 2131624606;

    public static final int zb_icon_home_new_kf = 2131624607;

    public static final int zb_icon_home_new_search = 2131624608;

    public static final int zb_icon_home_tab_on = 2131624609;

    public static final int zb_icon_home_top = 2131624610;

    public static final int zb_icon_home_top_bj = 2131624611;

    public static final int zb_icon_hyh = 2131624612;

    public static final int zb_icon_ing_jxz = 2131624613;

    public static final int zb_icon_jgbj = 2131624614;

    public static final int zb_icon_jt = 2131624615;

    public static final int zb_icon_kap = 2131624616;

    public static final int zb_icon_kap1 = 2131624617;

    public static final int zb_icon_khyq = 2131624618;

    public static final int zb_icon_make_max = 2131624619;

    public static final int zb_icon_nav_ann = 2131624620;

    public static final int zb_icon_oaid_huwei = 2131624621;

    public static final int zb_icon_oaid_mi = 2131624622;

    public static final int zb_icon_oaid_mz = 2131624623;

    public static final int zb_icon_oaid_oppo = 2131624624;

    public static final int zb_icon_oaid_top_bg = 2131624625;

    public static final int zb_icon_oaid_vivo = 2131624626;

    public static final int zb_icon_pay_success_go = 2131624627;

    public static final int zb_icon_qy_title = 2131624628;

    public static final int zb_icon_right = 2131624629;

    public static final int zb_icon_right_red = 2131624630;

    public static final int zb_icon_rwdt = 2131624631;

    public static final int zb_icon_rwrw = 2131624632;

    public static final int zb_icon_rwxq = 2131624633;

    public static final int zb_icon_sbjrx = 2131624634;

    public static final int zb_icon_search = 2131624635;

    public static final int zb_icon_search_close = 2131624636;

    public static final int zb_icon_search_gray = 2131624637;

    public static final int zb_icon_select_def = 2131624638;

    public static final int zb_icon_select_on = 2131624639;

    public static final int zb_icon_sp = 2131624640;

    public static final int zb_icon_ssrw = 2131624641;

    public static final int zb_icon_star_def = 2131624642;

    public static final int zb_icon_star_on = 2131624643;

    public static final int zb_icon_tag_rwzs = 2131624644;

    public static final int zb_icon_tag_vip = 2131624645;

    public static final int zb_icon_task_details_xqjg = 2131624646;

    public static final int zb_icon_tips_home_close = 2131624647;

    public static final int zb_icon_ts = 2131624648;

    public static final int zb_icon_up_img = 2131624649;

    public static final int zb_icon_vip_ing_pay = 2131624650;

    public static final int zb_icon_vip_logo = 2131624651;

    public static final int zb_icon_vip_mouth = 2131624652;

    public static final int zb_icon_vip_privilege_tips = 2131624653;

    public static final int zb_icon_vip_quarter = 2131624654;

    public static final int zb_icon_vip_success = 2131624655;

    public static final int zb_icon_vip_success_up = 2131624656;

    public static final int zb_icon_vip_tips_1 = 2131624657;

    public static final int zb_icon_vip_top_def = 2131624658;

    public static final int zb_icon_vip_top_select = 2131624659;

    public static final int zb_icon_vip_top_select_accept = 2131624660;

    public static final int zb_icon_vip_zuanshi = 2131624661;

    public static final int zb_icon_wxzf = 2131624662;

    public static final int zb_icon_xsth = 2131624663;

    public static final int zb_icon_ydjt = 2131624664;

    public static final int zb_icon_yitj = 2131624665;

    public static final int zb_icon_yuek = 2131624666;

    public static final int zb_icon_yxrw = 2131624667;

    public static final int zb_icon_zb_home_wdjd = 2131624668;

    public static final int zb_icon_zfb = 2131624669;

    public static final int zb_icon_zqlc = 2131624670;

    public static final int zb_icon_zshy = 2131624671;

    public static final int zb_imageviewer_left = 2131624672;

    public static final int zb_imageviewer_right = 2131624673;

    public static final int zb_lxxsz = 2131624674;

    public static final int zb_member_icon = 2131624675;

    public static final int zb_open_vip = 2131624676;

    public static final int zb_open_vip1 = 2131624677;

    public static final int zb_permissins_tips_finger = 2131624678;

    public static final int zb_shengsu_icon = 2131624679;

    /**
     * This is the largest value in the class, 2131624680. Every ID here stays below
     * Integer.MAX_VALUE (2147483647), so the ints are positive.
     */
    public static final int zb_unfinish_img_tag = 2131624680;

    /**
     * The private constructor stops anyone creating an instance. The class only carries constants.
     */
    private R$mipmap() {
    }
}
