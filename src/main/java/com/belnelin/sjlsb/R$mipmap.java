package com.belnelin.sjlsb;

/**
 * Holds one int constant per mipmap image, for use wherever an Android API takes a drawable
 * resource ID. Every field is static final with a literal initializer, so Java copies the number
 * into each class that reads it when that class is compiled. Editing a value here leaves those
 * classes holding the old number until they are compiled again. Fields are listed in ascending
 * character order of their names, where '_' and digits sort before lowercase letters. The values
 * rise by exactly one per line with no gaps, so a value encodes only a position in this sorted
 * list.
 */
public final class R$mipmap {
  /**
   * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte 0x7f, type byte
   * 0x0e shared by every field in this class, and a 16-bit entry index in the low half. Here the
   * index is 0, so the value is 127 * 16777216 + 14 * 65536 = 2131623936. All values are positive
   * ints and none is 0, so a caller can use 0 to mean no image without clashing with any of them.
   */
  public static final int arr = 0x7f0e0000;
  public static final int aso_dialog_tip_top = 0x7f0e0001;
  public static final int aso_float_back = 0x7f0e0002;
  public static final int aso_icon_right = 0x7f0e0003;
  public static final int aso_icon_tag_official = 0x7f0e0004;
  public static final int aso_icon_tag_safe = 0x7f0e0005;
  public static final int aso_icon_tag_step = 0x7f0e0006;
  public static final int back_black = 0x7f0e0007;
  public static final int back_dark = 0x7f0e0008;
  public static final int back_ight = 0x7f0e0009;
  public static final int back_white = 0x7f0e000a;
  public static final int bg_alipay = 0x7f0e000b;
  public static final int bg_alipay_success = 0x7f0e000c;
  public static final int bg_common = 0x7f0e000d;
  public static final int bg_daren_popup = 0x7f0e000e;
  public static final int bg_fuli_icon = 0x7f0e000f;
  public static final int bg_fuweng_home_paihang = 0x7f0e0010;
  public static final int bg_fuweng_home_paihang_bottom = 0x7f0e0011;
  public static final int bg_fuweng_home_paihang_top = 0x7f0e0012;
  public static final int bg_fuweng_home_tuijian = 0x7f0e0013;
  public static final int bg_gonglue_one = 0x7f0e0014;
  public static final int bg_gonglue_two = 0x7f0e0015;
  public static final int bg_home = 0x7f0e0016;
  public static final int bg_home_cpa = 0x7f0e0017;
  public static final int bg_home_cpl = 0x7f0e0018;
  public static final int bg_home_income = 0x7f0e0019;
  public static final int bg_ing_game = 0x7f0e001a;
  public static final int bg_login = 0x7f0e001b;
  public static final int bg_login_shanyan = 0x7f0e001c;
  public static final int bg_ma = 0x7f0e001d;
  public static final int bg_my = 0x7f0e001e;
  public static final int bg_my_mingxi = 0x7f0e001f;
  public static final int bg_new = 0x7f0e0020;
  public static final int bg_new_jindu = 0x7f0e0021;
  public static final int bg_newlv_garde_game = 0x7f0e0022;
  public static final int bg_newlv_garde_video = 0x7f0e0023;
  public static final int bg_newlv_get = 0x7f0e0024;
  public static final int bg_number = 0x7f0e0025;
  public static final int bg_phone = 0x7f0e0026;
  public static final int bg_popup_alipay_open = 0x7f0e0027;
  public static final int bg_popup_buzhou = 0x7f0e0028;
  public static final int bg_popup_fajiang_ps = 0x7f0e0029;
  public static final int bg_popup_head_common = 0x7f0e002a;
  public static final int bg_popup_home_task = 0x7f0e002b;
  public static final int bg_popup_ji = 0x7f0e002c;
  public static final int bg_popup_kantu = 0x7f0e002d;
  public static final int bg_popup_new_first = 0x7f0e002e;
  public static final int bg_popup_new_home = 0x7f0e002f;
  public static final int bg_popup_new_success = 0x7f0e0030;
  public static final int bg_popup_new_zige = 0x7f0e0031;
  public static final int bg_popup_task_today = 0x7f0e0032;
  public static final int bg_sdk_task = 0x7f0e0033;
  public static final int bg_sex = 0x7f0e0034;
  public static final int bg_task = 0x7f0e0035;
  public static final int bg_task_cpl_earn = 0x7f0e0036;
  public static final int bg_task_cpl_fanwei = 0x7f0e0037;
  public static final int bg_task_zhedie = 0x7f0e0038;
  public static final int bg_today_btn = 0x7f0e0039;
  public static final int bg_today_today = 0x7f0e003a;
  public static final int bg_today_usual = 0x7f0e003b;
  public static final int bg_video_popup = 0x7f0e003c;
  public static final int bg_video_popup_nor = 0x7f0e003d;
  public static final int bg_video_popup_succes = 0x7f0e003e;
  /**
   * bg_zhuanpan_a_one is followed directly by bg_zhuanpan_a_three because ordering is by spelling,
   * not by the number a word names. There is no a_two entry between them to step through.
   */
  public static final int bg_zhuanpan_a_one = 0x7f0e003f;
  public static final int bg_zhuanpan_a_three = 0x7f0e0040;
  /**
   * Worked example: 0x7f0e0041 has entry index 0x41 = 65, so btn_back is the 66th name in sorted
   * order. Adding any name that sorts before it would move this index, and every later one, up by
   * one.
   */
  public static final int btn_back = 0x7f0e0041;
  public static final int btn_forward_pyq = 0x7f0e0042;
  public static final int btn_forward_wechat = 0x7f0e0043;
  public static final int btn_fuweng_home_guize = 0x7f0e0044;
  public static final int btn_fuweng_home_paihang_hou = 0x7f0e0045;
  public static final int btn_fuweng_home_paihang_me = 0x7f0e0046;
  public static final int btn_fuweng_home_paihang_qian = 0x7f0e0047;
  public static final int btn_home_chongding = 0x7f0e0048;
  public static final int btn_home_dian = 0x7f0e0049;
  public static final int btn_home_qiandao = 0x7f0e004a;
  public static final int btn_login_shanyan = 0x7f0e004b;
  public static final int btn_my_bizhi = 0x7f0e004c;
  public static final int btn_my_collect = 0x7f0e004d;
  public static final int btn_my_download = 0x7f0e004e;
  public static final int btn_my_forward = 0x7f0e004f;
  /**
   * The off and on images have adjacent IDs only because "off" sorts just before "on". Code that
   * toggles state should pick between the two fields, not add or subtract 1, since a new name
   * sorting between them would break the arithmetic.
   */
  public static final int btn_my_setting_off = 0x7f0e0050;
  public static final int btn_my_setting_on = 0x7f0e0051;
  public static final int btn_my_suoping = 0x7f0e0052;
  public static final int btn_my_tixian = 0x7f0e0053;
  public static final int btn_my_video = 0x7f0e0054;
  public static final int btn_new_able = 0x7f0e0055;
  public static final int btn_new_unable = 0x7f0e0056;
  public static final int btn_newlv_get_nor = 0x7f0e0057;
  public static final int btn_newlv_get_unclick = 0x7f0e0058;
  public static final int btn_one = 0x7f0e0059;
  public static final int btn_phone_answer = 0x7f0e005a;
  public static final int btn_phone_home = 0x7f0e005b;
  public static final int btn_phone_ing = 0x7f0e005c;
  public static final int btn_phone_jing = 0x7f0e005d;
  public static final int btn_phone_jing_pressed = 0x7f0e005e;
  public static final int btn_phone_lock = 0x7f0e005f;
  public static final int btn_phone_lu = 0x7f0e0060;
  public static final int btn_phone_off = 0x7f0e0061;
  public static final int btn_phone_on = 0x7f0e0062;
  public static final int btn_phone_photo = 0x7f0e0063;
  public static final int btn_phone_tian = 0x7f0e0064;
  public static final int btn_phone_tong = 0x7f0e0065;
  public static final int btn_phone_xian = 0x7f0e0066;
  public static final int btn_phone_yang = 0x7f0e0067;
  public static final int btn_phone_yang_pressed = 0x7f0e0068;
  public static final int btn_popup_alipay_close = 0x7f0e0069;
  public static final int btn_popup_alipay_open = 0x7f0e006a;
  public static final int btn_popup_exit = 0x7f0e006b;
  public static final int btn_popup_home_task_a = 0x7f0e006c;
  public static final int btn_popup_home_task_b = 0x7f0e006d;
  public static final int btn_popup_ji = 0x7f0e006e;
  public static final int btn_popup_jiangli_success = 0x7f0e006f;
  public static final int btn_popup_long = 0x7f0e0070;
  public static final int btn_popup_new_close_one = 0x7f0e0071;
  public static final int btn_popup_new_home = 0x7f0e0072;
  public static final int btn_popup_new_success = 0x7f0e0073;
  public static final int btn_popup_new_success_a = 0x7f0e0074;
  public static final int btn_popup_new_success_b = 0x7f0e0075;
  public static final int btn_popup_new_zige = 0x7f0e0076;
  public static final int btn_popup_short = 0x7f0e0077;
  public static final int btn_popup_short_kong = 0x7f0e0078;
  public static final int btn_popup_task_today = 0x7f0e0079;
  public static final int btn_popup_tixian_close = 0x7f0e007a;
  public static final int btn_popup_tudi_close = 0x7f0e007b;
  public static final int btn_sdk_back = 0x7f0e007c;
  public static final int btn_sdk_task = 0x7f0e007d;
  public static final int btn_sex = 0x7f0e007e;
  public static final int btn_video_bizhi = 0x7f0e007f;
  public static final int btn_video_preview = 0x7f0e0080;
  public static final int btn_video_suoping = 0x7f0e0081;
  public static final int btn_yapqing = 0x7f0e0082;
  public static final int btn_zhuanpan_5click = 0x7f0e0083;
  public static final int btn_zhuanpan_click = 0x7f0e0084;
  public static final int camera = 0x7f0e0085;
  public static final int cash_icon1_normal = 0x7f0e0086;
  public static final int cash_icon2_normal = 0x7f0e0087;
  public static final int chat_video_icon = 0x7f0e0088;
  public static final int cpa_detail_day_bg1 = 0x7f0e0089;
  public static final int cpa_detail_day_bg2 = 0x7f0e008a;
  public static final int cpa_detail_day_bg3 = 0x7f0e008b;
  public static final int cpa_detail_day_status_dks = 0x7f0e008c;
  public static final int cpa_detail_day_status_dsh = 0x7f0e008d;
  public static final int cpa_detail_day_status_ygq = 0x7f0e008e;
  public static final int cpa_detail_day_status_ysb = 0x7f0e008f;
  public static final int cpa_detail_day_status_ywc = 0x7f0e0090;
  public static final int cpa_dialog_install_bg = 0x7f0e0091;
  public static final int cpl_down = 0x7f0e0092;
  public static final int cpl_note_dialog_bg = 0x7f0e0093;
  public static final int cpl_right = 0x7f0e0094;
  /**
   * A name sorts before longer names that extend it. So cpl_top, cpl_top1, cpl_top2 and cpl_top3
   * precede cpl_up and take indexes 0x95 to 0x98 in that order.
   */
  public static final int cpl_top = 0x7f0e0095;
  public static final int cpl_top1 = 0x7f0e0096;
  public static final int cpl_top2 = 0x7f0e0097;
  public static final int cpl_top3 = 0x7f0e0098;
  public static final int cpl_up = 0x7f0e0099;
  public static final int daka_bg_popup = 0x7f0e009a;
  public static final int dialog_answer_error_tip_bg = 0x7f0e009b;
  public static final int dialog_award_tip_bg = 0x7f0e009c;
  public static final int dialog_award_title_bg = 0x7f0e009d;
  public static final int dialog_cpa_other_task_bg = 0x7f0e009e;
  public static final int dialog_cpa_other_task_btn = 0x7f0e009f;
  public static final int dialog_cpa_time_enough_bg = 0x7f0e00a0;
  public static final int empty_page_icon1 = 0x7f0e00a1;
  public static final int gif_alipay_hudong = 0x7f0e00a2;
  public static final int gif_my_new = 0x7f0e00a3;
  public static final int gif_new_guang = 0x7f0e00a4;
  public static final int gif_popup_video = 0x7f0e00a5;
  public static final int gif_sdk_shouzhi = 0x7f0e00a6;
  public static final int gif_yao_pupup_chai = 0x7f0e00a7;
  public static final int guide_qiandao_top = 0x7f0e00a8;
  /**
   * hongbao1 and hongbao2 sit next to each other at 0xa9 and 0xaa. A suffix such as 10 would sort
   * between 1 and 2 by character, not after 2, and would separate them.
   */
  public static final int hongbao1 = 0x7f0e00a9;
  public static final int hongbao2 = 0x7f0e00aa;
  public static final int ic_common_dian_jinpai = 0x7f0e00ab;
  public static final int ic_common_dian_tongpai = 0x7f0e00ac;
  public static final int ic_common_dian_yinpai = 0x7f0e00ad;
  public static final int ic_common_selected = 0x7f0e00ae;
  public static final int ic_cpl_lastone = 0x7f0e00af;
  public static final int ic_cpl_lastone_more = 0x7f0e00b0;
  public static final int ic_daka_hot = 0x7f0e00b1;
  public static final int ic_downloader = 0x7f0e00b2;
  public static final int ic_everyday_guide_ip = 0x7f0e00b3;
  public static final int ic_everyday_guide_point = 0x7f0e00b4;
  public static final int ic_everyday_guide_text_left = 0x7f0e00b5;
  public static final int ic_everyday_guide_text_right = 0x7f0e00b6;
  public static final int ic_everyday_guide_up = 0x7f0e00b7;
  public static final int ic_everyday_huan = 0x7f0e00b8;
  public static final int ic_everyday_up_one = 0x7f0e00b9;
  public static final int ic_everyday_up_two = 0x7f0e00ba;
  public static final int ic_fuli_jinbi = 0x7f0e00bb;
  public static final int ic_fuli_more = 0x7f0e00bc;
  public static final int ic_fumeng_home_paiming_no1 = 0x7f0e00bd;
  public static final int ic_fumeng_home_paiming_no2 = 0x7f0e00be;
  public static final int ic_fumeng_home_paiming_no3 = 0x7f0e00bf;
  public static final int ic_fuweng_home_more = 0x7f0e00c0;
  public static final int ic_fuweng_home_no1 = 0x7f0e00c1;
  public static final int ic_fuweng_home_no2 = 0x7f0e00c2;
  public static final int ic_fuweng_home_no3 = 0x7f0e00c3;
  public static final int ic_fuweng_home_paihang_dengpao = 0x7f0e00c4;
  public static final int ic_fuweng_home_paihang_shouqi = 0x7f0e00c5;
  public static final int ic_fuweng_home_paihang_zhankai = 0x7f0e00c6;
  public static final int ic_fuweng_home_shouqi = 0x7f0e00c7;
  public static final int ic_game_tips = 0x7f0e00c8;
  public static final int ic_home_bang_down = 0x7f0e00c9;
  public static final int ic_home_bang_up = 0x7f0e00ca;
  public static final int ic_home_bangdan_shouqi = 0x7f0e00cb;
  public static final int ic_home_bangdan_xiala = 0x7f0e00cc;
  public static final int ic_home_ing_tui = 0x7f0e00cd;
  public static final int ic_home_ing_wei = 0x7f0e00ce;
  public static final int ic_home_ing_weitong = 0x7f0e00cf;
  /**
   * Digit suffixes 1 to 3 sort in numeric order, so ic_home_no1 to no3 run 0xd0 to 0xd2. Deriving
   * no2 as no1 + 1 holds only while no other name sorts between them. Referencing each field
   * directly stays correct after such an insertion.
   */
  public static final int ic_home_no1 = 0x7f0e00d0;
  public static final int ic_home_no2 = 0x7f0e00d1;
  public static final int ic_home_no3 = 0x7f0e00d2;
  public static final int ic_home_popup_renwu_laba = 0x7f0e00d3;
  public static final int ic_home_popup_renwu_today_gift = 0x7f0e00d4;
  public static final int ic_ing_more = 0x7f0e00d5;
  public static final int ic_ing_today = 0x7f0e00d6;
  public static final int ic_ing_today_ing = 0x7f0e00d7;
  public static final int ic_ing_xing = 0x7f0e00d8;
  public static final int ic_jilu_finish = 0x7f0e00d9;
  public static final int ic_jinbi_common = 0x7f0e00da;
  public static final int ic_laidian_search_delete = 0x7f0e00db;
  /**
   * ic_launcher is an ordinary entry at index 0xdc = 220 with no reserved position. Its number
   * shifts like any other if names sorting before it are added or removed.
   */
  public static final int ic_launcher = 0x7f0e00dc;
  public static final int ic_loading_error = 0x7f0e00dd;
  public static final int ic_login_close = 0x7f0e00de;
  public static final int ic_login_kefu = 0x7f0e00df;
  public static final int ic_login_logo = 0x7f0e00e0;
  public static final int ic_login_select_nor = 0x7f0e00e1;
  public static final int ic_login_select_nor_shanyan = 0x7f0e00e2;
  public static final int ic_login_select_selected = 0x7f0e00e3;
  public static final int ic_login_select_selected_shanyan = 0x7f0e00e4;
  public static final int ic_money_buzu = 0x7f0e00e5;
  public static final int ic_mt_news = 0x7f0e00e6;
  public static final int ic_mt_news_close = 0x7f0e00e7;
  public static final int ic_my_hb = 0x7f0e00e8;
  public static final int ic_my_hot = 0x7f0e00e9;
  public static final int ic_my_ing_more = 0x7f0e00ea;
  public static final int ic_my_message = 0x7f0e00eb;
  public static final int ic_my_renwu = 0x7f0e00ec;
  public static final int ic_my_setting = 0x7f0e00ed;
  public static final int ic_my_tixian = 0x7f0e00ee;
  public static final int ic_my_tixian_more = 0x7f0e00ef;
  public static final int ic_my_tixian_wechat = 0x7f0e00f0;
  public static final int ic_my_u = 0x7f0e00f1;
  public static final int ic_my_zhanghu = 0x7f0e00f2;
  public static final int ic_new_jiang_tag = 0x7f0e00f3;
  public static final int ic_new_littlehb = 0x7f0e00f4;
  public static final int ic_newlv_triangle = 0x7f0e00f5;
  public static final int ic_off = 0x7f0e00f6;
  public static final int ic_on = 0x7f0e00f7;
  public static final int ic_one_huan = 0x7f0e00f8;
  public static final int ic_popup_close_right = 0x7f0e00f9;
  public static final int ic_popup_close_task_today = 0x7f0e00fa;
  public static final int ic_popup_code_kefu = 0x7f0e00fb;
  public static final int ic_popup_fajiang_fail = 0x7f0e00fc;
  public static final int ic_popup_fajiang_left = 0x7f0e00fd;
  public static final int ic_popup_fajiang_right = 0x7f0e00fe;
  public static final int ic_popup_fajiang_success = 0x7f0e00ff;
  public static final int ic_popup_fajiang_unsuccess = 0x7f0e0100;
  public static final int ic_popup_finger = 0x7f0e0101;
  public static final int ic_popup_home_huan = 0x7f0e0102;
  public static final int ic_popup_home_task_xing = 0x7f0e0103;
  public static final int ic_popup_ing_giveup_selected = 0x7f0e0104;
  public static final int ic_popup_ing_giveup_unselect = 0x7f0e0105;
  public static final int ic_popup_kantu = 0x7f0e0106;
  public static final int ic_popup_kantu_close = 0x7f0e0107;
  public static final int ic_popup_new_close = 0x7f0e0108;
  public static final int ic_popup_new_go = 0x7f0e0109;
  public static final int ic_popup_new_sanjiao_left = 0x7f0e010a;
  public static final int ic_popup_new_sanjiao_right = 0x7f0e010b;
  public static final int ic_popup_new_success_wechat = 0x7f0e010c;
  public static final int ic_popup_new_zige_wechat = 0x7f0e010d;
  public static final int ic_popup_open = 0x7f0e010e;
  public static final int ic_popup_permission = 0x7f0e010f;
  public static final int ic_popup_tijiao = 0x7f0e0110;
  public static final int ic_qiandao_gonglue = 0x7f0e0111;
  public static final int ic_qiandao_gonglue_hui = 0x7f0e0112;
  public static final int ic_qiandao_usual = 0x7f0e0113;
  public static final int ic_repeat_poster_link = 0x7f0e0114;
  public static final int ic_repeat_poster_nor = 0x7f0e0115;
  public static final int ic_repeat_poster_photo = 0x7f0e0116;
  public static final int ic_repeat_poster_poster = 0x7f0e0117;
  public static final int ic_repeat_poster_pyq = 0x7f0e0118;
  public static final int ic_repeat_poster_qq = 0x7f0e0119;
  public static final int ic_repeat_poster_selected = 0x7f0e011a;
  public static final int ic_repeat_poster_wechat = 0x7f0e011b;
  public static final int ic_repeat_poster_zone = 0x7f0e011c;
  public static final int ic_ring_delete = 0x7f0e011d;
  public static final int ic_sdk_task_buzhou = 0x7f0e011e;
  public static final int ic_sdk_task_close = 0x7f0e011f;
  public static final int ic_search = 0x7f0e0120;
  public static final int ic_search_delete = 0x7f0e0121;
  public static final int ic_search_hot = 0x7f0e0122;
  public static final int ic_shangjin_shouqi = 0x7f0e0123;
  public static final int ic_shangjin_xiala = 0x7f0e0124;
  public static final int ic_tabbar_fuli_nor = 0x7f0e0125;
  public static final int ic_tabbar_fuli_selected = 0x7f0e0126;
  public static final int ic_tabbar_home_nor = 0x7f0e0127;
  public static final int ic_tabbar_home_selected = 0x7f0e0128;
  public static final int ic_tabbar_invite_nor = 0x7f0e0129;
  public static final int ic_tabbar_money_nor = 0x7f0e012a;
  public static final int ic_tabbar_money_pressed = 0x7f0e012b;
  /**
   * The three my-tab states sit at 0x12c, 0x12d and 0x12e in the order nor, pressed, selected. The
   * money tab has only nor and pressed, and the home tab has only nor and selected, each at +1
   * from nor. So no fixed offset from a nor ID to its pressed or selected partner holds across
   * tabs; look each state up by its field.
   */
  public static final int ic_tabbar_my_nor = 0x7f0e012c;
  public static final int ic_tabbar_my_pressed = 0x7f0e012d;
  public static final int ic_tabbar_my_selected = 0x7f0e012e;
  public static final int ic_tabbar_new = 0x7f0e012f;
  public static final int ic_tabbar_one = 0x7f0e0130;
  public static final int ic_tabbar_qiandao_nor = 0x7f0e0131;
  public static final int ic_tabbar_qiandao_pressed = 0x7f0e0132;
  public static final int ic_tabbar_qiandao_selected = 0x7f0e0133;
  public static final int ic_tabbar_ring_nor = 0x7f0e0134;
  public static final int ic_tabbar_ring_preesed = 0x7f0e0135;
  public static final int ic_tabbar_task_nor = 0x7f0e0136;
  public static final int ic_tabbar_task_selected = 0x7f0e0137;
  public static final int ic_tabbar_video_nor = 0x7f0e0138;
  public static final int ic_tabbar_video_pressed = 0x7f0e0139;
  public static final int ic_tabbar_yaoqing_pressed = 0x7f0e013a;
  public static final int ic_task_buzhou = 0x7f0e013b;
  public static final int ic_task_buzhou_jinpai_nor = 0x7f0e013c;
  public static final int ic_task_buzhou_jinpai_succeed = 0x7f0e013d;
  public static final int ic_task_buzhou_nor = 0x7f0e013e;
  public static final int ic_task_buzhou_succeed = 0x7f0e013f;
  public static final int ic_task_cpl_copy = 0x7f0e0140;
  public static final int ic_task_cpl_huan = 0x7f0e0141;
  public static final int ic_task_cpl_more = 0x7f0e0142;
  public static final int ic_task_cpl_no1 = 0x7f0e0143;
  public static final int ic_task_cpl_no2 = 0x7f0e0144;
  public static final int ic_task_cpl_no3 = 0x7f0e0145;
  public static final int ic_task_cpl_success = 0x7f0e0146;
  /**
   * "tip" precedes "tips", which precedes "tishi", because a prefix sorts first and 'p' sorts
   * before 's'. These similar names are neighbours at 0x147 to 0x149, so choose the field by its
   * full name.
   */
  public static final int ic_task_cpl_tip = 0x7f0e0147;
  public static final int ic_task_cpl_tips = 0x7f0e0148;
  public static final int ic_task_cpl_tishi = 0x7f0e0149;
  public static final int ic_task_cpl_tishi_zhankai = 0x7f0e014a;
  public static final int ic_task_cpl_vip = 0x7f0e014b;
  public static final int ic_task_cpl_viptwo = 0x7f0e014c;
  public static final int ic_task_cpl_xiala = 0x7f0e014d;
  public static final int ic_task_day = 0x7f0e014e;
  public static final int ic_task_fuzhi = 0x7f0e014f;
  public static final int ic_task_game_kong = 0x7f0e0150;
  public static final int ic_task_huan = 0x7f0e0151;
  public static final int ic_task_kefu_hui = 0x7f0e0152;
  public static final int ic_task_kefu_white = 0x7f0e0153;
  public static final int ic_task_nextstep_limit = 0x7f0e0154;
  public static final int ic_task_paiming_left = 0x7f0e0155;
  public static final int ic_task_paiming_right = 0x7f0e0156;
  public static final int ic_task_right = 0x7f0e0157;
  public static final int ic_task_shiwan = 0x7f0e0158;
  public static final int ic_task_shouqi_cpl = 0x7f0e0159;
  public static final int ic_task_tips = 0x7f0e015a;
  public static final int ic_task_tips_triangle = 0x7f0e015b;
  public static final int ic_task_tips_triangle_left = 0x7f0e015c;
  public static final int ic_task_tixing = 0x7f0e015d;
  public static final int ic_task_up = 0x7f0e015e;
  public static final int ic_task_user = 0x7f0e015f;
  public static final int ic_task_wrong = 0x7f0e0160;
  public static final int ic_task_wubing = 0x7f0e0161;
  public static final int ic_task_xiala_hui = 0x7f0e0162;
  public static final int ic_task_xiala_white = 0x7f0e0163;
  public static final int ic_task_yiling = 0x7f0e0164;
  public static final int ic_task_yiyan = 0x7f0e0165;
  public static final int ic_task_zhankai = 0x7f0e0166;
  public static final int ic_task_zhankai_cpl = 0x7f0e0167;
  public static final int ic_taskjulu_hui = 0x7f0e0168;
  public static final int ic_taskjulu_white = 0x7f0e0169;
  public static final int ic_title_back_black = 0x7f0e016a;
  public static final int ic_title_back_white = 0x7f0e016b;
  public static final int ic_title_cha_black = 0x7f0e016c;
  public static final int ic_title_cha_white = 0x7f0e016d;
  public static final int ic_tixian_pay_nor = 0x7f0e016e;
  public static final int ic_tixian_pay_selected = 0x7f0e016f;
  public static final int ic_today_buzhou = 0x7f0e0170;
  public static final int ic_usual_guize = 0x7f0e0171;
  public static final int ic_usual_money = 0x7f0e0172;
  public static final int ic_usual_number = 0x7f0e0173;
  public static final int ic_usual_usual = 0x7f0e0174;
  public static final int ic_video_collect = 0x7f0e0175;
  public static final int ic_video_collect_nor = 0x7f0e0176;
  public static final int ic_video_collect_pressed = 0x7f0e0177;
  public static final int ic_xw_back = 0x7f0e0178;
  public static final int ic_xw_close = 0x7f0e0179;
  public static final int ic_yao_question = 0x7f0e017a;
  public static final int ic_yao_warn = 0x7f0e017b;
  public static final int ic_zhuxiao_select_nor = 0x7f0e017c;
  public static final int ic_zhuxiao_select_selected = 0x7f0e017d;
  public static final int ic_zhuxiao_tip = 0x7f0e017e;
  /**
   * icon_return_clicked comes after every ic_ entry because '_' (0x5F) sorts before 'o' (0x6F).
   * The boundary between the ic_ group and the icon_ and img_ groups is at index 0x17f.
   */
  public static final int icon_return_clicked = 0x7f0e017f;
  public static final int img_alipay = 0x7f0e0180;
  public static final int img_alipay_balance = 0x7f0e0181;
  public static final int img_alipay_guide = 0x7f0e0182;
  public static final int img_alipay_hb = 0x7f0e0183;
  public static final int img_alipay_hb_no = 0x7f0e0184;
  public static final int img_alipay_success_alipay = 0x7f0e0185;
  public static final int img_buqianka_ka = 0x7f0e0186;
  public static final int img_buqianka_quan = 0x7f0e0187;
  public static final int img_common_daojishi = 0x7f0e0188;
  public static final int img_common_shouzhi = 0x7f0e0189;
  public static final int img_common_title = 0x7f0e018a;
  public static final int img_cpl_gonglue = 0x7f0e018b;
  public static final int img_cpl_guide_gonglue = 0x7f0e018c;
  public static final int img_cpl_ip = 0x7f0e018d;
  public static final int img_daka_success = 0x7f0e018e;
  public static final int img_dati_daojishi = 0x7f0e018f;
  public static final int img_dati_guide_one = 0x7f0e0190;
  public static final int img_dati_guide_two = 0x7f0e0191;
  public static final int img_dialog_quan = 0x7f0e0192;
  public static final int img_everyday_hb_nor = 0x7f0e0193;
  public static final int img_everyday_hb_sucess = 0x7f0e0194;
  public static final int img_everyday_yy = 0x7f0e0195;
  public static final int img_fuli_qiangxian = 0x7f0e0196;
  public static final int img_fuweng_home_bottom = 0x7f0e0197;
  public static final int img_fuweng_home_huo = 0x7f0e0198;
  public static final int img_fuweng_home_pai = 0x7f0e0199;
  public static final int img_fuweng_home_paihang_paiming = 0x7f0e019a;
  public static final int img_fuweng_home_title_one = 0x7f0e019b;
  public static final int img_fuweng_home_title_two = 0x7f0e019c;
  public static final int img_fuweng_home_tuijian = 0x7f0e019d;
  public static final int img_fuweng_home_tuijian_renwu = 0x7f0e019e;
  public static final int img_fuweng_home_tuijian_renwu_yy = 0x7f0e019f;
  public static final int img_fuweng_home_wangzhe = 0x7f0e01a0;
  public static final int img_gg_qiandao_red = 0x7f0e01a1;
  /**
   * These seven images are ordered five, four, one, seven, six, three, two, following the
   * character order of the final word. Their IDs 0x7f0e01a2 to 0x7f0e01a8 are contiguous, but
   * looping from the first ID to the last visits them in that spelled order, not one through
   * seven. An ordered sequence needs an explicit array of these fields.
   */
  public static final int img_gonglue_new_five = 0x7f0e01a2;
  public static final int img_gonglue_new_four = 0x7f0e01a3;
  public static final int img_gonglue_new_one = 0x7f0e01a4;
  public static final int img_gonglue_new_seven = 0x7f0e01a5;
  public static final int img_gonglue_new_six = 0x7f0e01a6;
  public static final int img_gonglue_new_three = 0x7f0e01a7;
  public static final int img_gonglue_new_two = 0x7f0e01a8;
  public static final int img_gonglue_yy_down = 0x7f0e01a9;
  public static final int img_gonglue_yy_up = 0x7f0e01aa;
  public static final int img_home_bottom = 0x7f0e01ab;
  public static final int img_home_everybody = 0x7f0e01ac;
  public static final int img_home_gaoe = 0x7f0e01ad;
  public static final int img_home_income = 0x7f0e01ae;
  public static final int img_home_ing = 0x7f0e01af;
  public static final int img_home_popup_empty = 0x7f0e01b0;
  public static final int img_home_popup_ing_doing = 0x7f0e01b1;
  public static final int img_home_popup_ing_ing = 0x7f0e01b2;
  public static final int img_home_popup_ing_weixuanzhong = 0x7f0e01b3;
  public static final int img_home_popup_ing_xuanzhong = 0x7f0e01b4;
  public static final int img_home_popup_renwu_today_gold = 0x7f0e01b5;
  public static final int img_loading_yy = 0x7f0e01b6;
  public static final int img_login_logo = 0x7f0e01b7;
  public static final int img_login_slogan = 0x7f0e01b8;
  public static final int img_my_renwu = 0x7f0e01b9;
  public static final int img_my_shuiyin_one = 0x7f0e01ba;
  public static final int img_my_shuiyin_two = 0x7f0e01bb;
  public static final int img_my_tixian = 0x7f0e01bc;
  public static final int img_my_touxiang = 0x7f0e01bd;
  public static final int img_my_vip = 0x7f0e01be;
  public static final int img_nanfeng_touxiang = 0x7f0e01bf;
  public static final int img_new_hb = 0x7f0e01c0;
  public static final int img_new_home_float = 0x7f0e01c1;
  public static final int img_new_jilu = 0x7f0e01c2;
  public static final int img_new_jindu = 0x7f0e01c3;
  public static final int img_new_money = 0x7f0e01c4;
  public static final int img_new_shu = 0x7f0e01c5;
  public static final int img_new_title = 0x7f0e01c6;
  public static final int img_newlv_garde_game = 0x7f0e01c7;
  public static final int img_one_title_left = 0x7f0e01c8;
  public static final int img_one_title_right = 0x7f0e01c9;
  public static final int img_one_tuijian = 0x7f0e01ca;
  public static final int img_popup_buqianka_buzhou = 0x7f0e01cb;
  public static final int img_popup_buqianka_jine = 0x7f0e01cc;
  public static final int img_popup_buqianka_nor = 0x7f0e01cd;
  public static final int img_popup_buqianka_success = 0x7f0e01ce;
  public static final int img_popup_common_laba = 0x7f0e01cf;
  public static final int img_popup_exit = 0x7f0e01d0;
  public static final int img_popup_fajiang_arrow = 0x7f0e01d1;
  public static final int img_popup_fajiang_head = 0x7f0e01d2;
  public static final int img_popup_forbid = 0x7f0e01d3;
  public static final int img_popup_harmony_a = 0x7f0e01d4;
  public static final int img_popup_harmony_b = 0x7f0e01d5;
  public static final int img_popup_harmony_c = 0x7f0e01d6;
  public static final int img_popup_harmony_d = 0x7f0e01d7;
  public static final int img_popup_home_task_ing = 0x7f0e01d8;
  public static final int img_popup_home_task_jin = 0x7f0e01d9;
  public static final int img_popup_home_task_search = 0x7f0e01da;
  public static final int img_popup_home_task_tips = 0x7f0e01db;
  public static final int img_popup_home_task_tong = 0x7f0e01dc;
  public static final int img_popup_home_task_yin = 0x7f0e01dd;
  public static final int img_popup_home_task_yy = 0x7f0e01de;
  public static final int img_popup_id_success = 0x7f0e01df;
  public static final int img_popup_ing_ing = 0x7f0e01e0;
  public static final int img_popup_ing_task = 0x7f0e01e1;
  public static final int img_popup_ji_guang = 0x7f0e01e2;
  public static final int img_popup_ji_wechat = 0x7f0e01e3;
  public static final int img_popup_jiesuo = 0x7f0e01e4;
  public static final int img_popup_my_task_empty = 0x7f0e01e5;
  public static final int img_popup_new_head = 0x7f0e01e6;
  public static final int img_popup_new_head_two = 0x7f0e01e7;
  public static final int img_popup_new_id = 0x7f0e01e8;
  public static final int img_popup_new_line = 0x7f0e01e9;
  public static final int img_popup_new_shu = 0x7f0e01ea;
  public static final int img_popup_new_shuiyin = 0x7f0e01eb;
  public static final int img_popup_new_tixian_qipao = 0x7f0e01ec;
  public static final int img_popup_new_zige_jindu = 0x7f0e01ed;
  public static final int img_popup_new_zige_qipao = 0x7f0e01ee;
  public static final int img_popup_one_new = 0x7f0e01ef;
  public static final int img_popup_qiandao_first_jinbi = 0x7f0e01f0;
  public static final int img_popup_success = 0x7f0e01f1;
  public static final int img_popup_task_today = 0x7f0e01f2;
  public static final int img_popup_tips = 0x7f0e01f3;
  public static final int img_popup_upgrade = 0x7f0e01f4;
  public static final int img_qiandao_ggao_guide_one_wechat = 0x7f0e01f5;
  public static final int img_qiandao_number = 0x7f0e01f6;
  public static final int img_qiandao_popup_tips = 0x7f0e01f7;
  public static final int img_qiandao_schedule = 0x7f0e01f8;
  public static final int img_ring_nor = 0x7f0e01f9;
  public static final int img_search_kong = 0x7f0e01fa;
  public static final int img_sex_nan_nor = 0x7f0e01fb;
  public static final int img_sex_nan_selected = 0x7f0e01fc;
  public static final int img_sex_nv_nor = 0x7f0e01fd;
  public static final int img_sex_nv_selected = 0x7f0e01fe;
  public static final int img_sex_title = 0x7f0e01ff;
  public static final int img_sex_title_left = 0x7f0e0200;
  public static final int img_sex_title_right = 0x7f0e0201;
  /**
   * The same effect applies here: one, three, two occupy indexes 0x202, 0x203 and 0x204.
   */
  public static final int img_sex_yy_one = 0x7f0e0202;
  public static final int img_sex_yy_three = 0x7f0e0203;
  public static final int img_sex_yy_two = 0x7f0e0204;
  public static final int img_shengji = 0x7f0e0205;
  public static final int img_task_bikan = 0x7f0e0206;
  public static final int img_task_cpl_time = 0x7f0e0207;
  public static final int img_task_cpl_wechat = 0x7f0e0208;
  public static final int img_task_easy_cpl = 0x7f0e0209;
  public static final int img_task_easy_cpl_xing = 0x7f0e020a;
  public static final int img_task_gold = 0x7f0e020b;
  public static final int img_task_guanzhu_float_one = 0x7f0e020c;
  public static final int img_task_guanzhu_float_two = 0x7f0e020d;
  public static final int img_task_guide_give_up = 0x7f0e020e;
  public static final int img_task_guide_one = 0x7f0e020f;
  public static final int img_task_hb_guoqi = 0x7f0e0210;
  public static final int img_task_hb_shibai = 0x7f0e0211;
  public static final int img_task_hb_weiling = 0x7f0e0212;
  public static final int img_task_hb_yiling = 0x7f0e0213;
  public static final int img_task_jindu_fail = 0x7f0e0214;
  public static final int img_task_jindu_ing = 0x7f0e0215;
  public static final int img_task_jindu_weiwan = 0x7f0e0216;
  public static final int img_task_jindu_yiwan = 0x7f0e0217;
  public static final int img_task_jlk_left = 0x7f0e0218;
  public static final int img_task_jlk_right = 0x7f0e0219;
  public static final int img_task_list_fail = 0x7f0e021a;
  public static final int img_task_list_yiwan = 0x7f0e021b;
  public static final int img_task_nextstep = 0x7f0e021c;
  public static final int img_task_photo = 0x7f0e021d;
  public static final int img_task_yiling = 0x7f0e021e;
  public static final int img_task_zhedie_end = 0x7f0e021f;
  public static final int img_title_left = 0x7f0e0220;
  public static final int img_today = 0x7f0e0221;
  public static final int img_today_choujiang = 0x7f0e0222;
  public static final int img_today_finish = 0x7f0e0223;
  public static final int img_today_finish_dakai = 0x7f0e0224;
  public static final int img_today_font = 0x7f0e0225;
  public static final int img_today_today_selected = 0x7f0e0226;
  public static final int img_today_usual_nor = 0x7f0e0227;
  public static final int img_today_video = 0x7f0e0228;
  public static final int img_today_yuan = 0x7f0e0229;
  public static final int img_usual_font = 0x7f0e022a;
  public static final int img_usual_today_nor = 0x7f0e022b;
  public static final int img_usual_usual_selected = 0x7f0e022c;
  public static final int img_yao_pupup_hongbao = 0x7f0e022d;
  public static final int img_yaoqing_di = 0x7f0e022e;
  public static final int img_yaoqing_left = 0x7f0e022f;
  public static final int img_yaoqing_one = 0x7f0e0230;
  public static final int img_yaoqing_right = 0x7f0e0231;
  public static final int img_yaoqing_three = 0x7f0e0232;
  public static final int img_yaoqing_tips = 0x7f0e0233;
  public static final int img_yaoqing_two = 0x7f0e0234;
  public static final int img_yinsi = 0x7f0e0235;
  public static final int list_empty_bg = 0x7f0e0236;
  public static final int live_loading = 0x7f0e0237;
  public static final int live_loading_cancel = 0x7f0e0238;
  public static final int loading = 0x7f0e0239;
  public static final int money_ic_my_nor = 0x7f0e023a;
  public static final int money_ic_my_pressed = 0x7f0e023b;
  public static final int my_bg = 0x7f0e023c;
  public static final int my_ic_daren = 0x7f0e023d;
  public static final int my_ic_vip = 0x7f0e023e;
  public static final int my_wait_tswq = 0x7f0e023f;
  public static final int my_wait_wdjd = 0x7f0e0240;
  public static final int my_wait_wdsh = 0x7f0e0241;
  public static final int my_wait_wdxx = 0x7f0e0242;
  public static final int my_wait_xttz = 0x7f0e0243;
  public static final int news_icon1 = 0x7f0e0244;
  public static final int news_icon2 = 0x7f0e0245;
  public static final int one_bg_pupup = 0x7f0e0246;
  public static final int popup_icon_close_normal = 0x7f0e0247;
  public static final int qiandao_bg_popup_five = 0x7f0e0248;
  public static final int qiandao_bg_popup_new = 0x7f0e0249;
  public static final int qiandao_gif_popup = 0x7f0e024a;
  public static final int qiandao_ic_dianwo = 0x7f0e024b;
  public static final int qiandao_ic_dianwobu = 0x7f0e024c;
  public static final int qiandao_ic_dianwoqd = 0x7f0e024d;
  public static final int qiandao_ic_five = 0x7f0e024e;
  public static final int qiandao_ic_manzu = 0x7f0e024f;
  public static final int qiandao_ic_popup_close = 0x7f0e0250;
  public static final int queshng = 0x7f0e0251;
  public static final int rank_xt = 0x7f0e0252;
  public static final int shanyan_ic_login_kefu = 0x7f0e0253;
  public static final int shanyan_ic_sex_kefu = 0x7f0e0254;
  public static final int sign_locked = 0x7f0e0255;
  public static final int spalsh_logo = 0x7f0e0256;
  public static final int task_cpa_permission_one = 0x7f0e0257;
  public static final int task_cpa_permission_text = 0x7f0e0258;
  public static final int task_cpa_permission_two = 0x7f0e0259;
  public static final int task_img_popup_success = 0x7f0e025a;
  public static final int task_img_popup_tips = 0x7f0e025b;
  public static final int title_cha_black = 0x7f0e025c;
  public static final int title_cha_white = 0x7f0e025d;
  /**
   * All zb_ names sort last. They occupy 0x25e to 0x2e8, which is 0x8a + 1 = 139 entries.
   */
  public static final int zb_baisu_icon = 0x7f0e025e;
  public static final int zb_chat_add = 0x7f0e025f;
  public static final int zb_chexiao_icon = 0x7f0e0260;
  public static final int zb_ckrw_icon = 0x7f0e0261;
  public static final int zb_cpl_detail_bg = 0x7f0e0262;
  public static final int zb_cpl_detail_hb_bg = 0x7f0e0263;
  public static final int zb_cpl_detail_kf = 0x7f0e0264;
  public static final int zb_cpl_detail_other = 0x7f0e0265;
  public static final int zb_cpl_detail_refresh = 0x7f0e0266;
  public static final int zb_cpl_detail_sm = 0x7f0e0267;
  public static final int zb_cpl_detail_swbj = 0x7f0e0268;
  public static final int zb_cpl_detail_tips = 0x7f0e0269;
  public static final int zb_cpl_detail_wzc = 0x7f0e026a;
  public static final int zb_cpl_detail_xrzx = 0x7f0e026b;
  public static final int zb_home_item_vip_tag = 0x7f0e026c;
  public static final int zb_icon_accpet_vip_def = 0x7f0e026d;
  public static final int zb_icon_accpet_vip_try_def = 0x7f0e026e;
  public static final int zb_icon_accpet_vip_try_no = 0x7f0e026f;
  public static final int zb_icon_add = 0x7f0e0270;
  public static final int zb_icon_aso_kf = 0x7f0e0271;
  public static final int zb_icon_aso_kf_white = 0x7f0e0272;
  public static final int zb_icon_aso_top_bg = 0x7f0e0273;
  public static final int zb_icon_back_black = 0x7f0e0274;
  public static final int zb_icon_back_white = 0x7f0e0275;
  public static final int zb_icon_blue_right = 0x7f0e0276;
  public static final int zb_icon_bmcg = 0x7f0e0277;
  public static final int zb_icon_bq = 0x7f0e0278;
  public static final int zb_icon_bq_new = 0x7f0e0279;
  public static final int zb_icon_close1 = 0x7f0e027a;
  public static final int zb_icon_collect_def = 0x7f0e027b;
  public static final int zb_icon_collect_on = 0x7f0e027c;
  public static final int zb_icon_cz_bj = 0x7f0e027d;
  public static final int zb_icon_cztj = 0x7f0e027e;
  public static final int zb_icon_delete = 0x7f0e027f;
  public static final int zb_icon_details_bss = 0x7f0e0280;
  public static final int zb_icon_details_fxts = 0x7f0e0281;
  public static final int zb_icon_details_yjt = 0x7f0e0282;
  public static final int zb_icon_details_zcsb = 0x7f0e0283;
  public static final int zb_icon_details_zhes = 0x7f0e0284;
  /**
   * zb_icon_details_zhes, _zhes_2 and _zhes_3 are consecutive at 0x284 to 0x286. The unsuffixed
   * name comes first because it is a prefix of the other two.
   */
  public static final int zb_icon_details_zhes_2 = 0x7f0e0285;
  public static final int zb_icon_details_zhes_3 = 0x7f0e0286;
  public static final int zb_icon_detailsup = 0x7f0e0287;
  public static final int zb_icon_detailsup1 = 0x7f0e0288;
  public static final int zb_icon_detailsup2 = 0x7f0e0289;
  public static final int zb_icon_dialog_close = 0x7f0e028a;
  public static final int zb_icon_downtime_time = 0x7f0e028b;
  public static final int zb_icon_fd_nzv = 0x7f0e028c;
  /**
   * Digits sort before letters, so 36ke and 58 come ahead of dd, elm and the rest of this group,
   * at indexes 0x28d and 0x28e.
   */
  public static final int zb_icon_guide_icon_36ke = 0x7f0e028d;
  public static final int zb_icon_guide_icon_58 = 0x7f0e028e;
  public static final int zb_icon_guide_icon_dd = 0x7f0e028f;
  public static final int zb_icon_guide_icon_elm = 0x7f0e0290;
  public static final int zb_icon_guide_icon_jd = 0x7f0e0291;
  public static final int zb_icon_guide_icon_keep = 0x7f0e0292;
  public static final int zb_icon_guide_icon_qc = 0x7f0e0293;
  public static final int zb_icon_guide_icon_qq_music = 0x7f0e0294;
  public static final int zb_icon_guide_icon_taobao = 0x7f0e0295;
  public static final int zb_icon_guide_icon_tx = 0x7f0e0296;
  public static final int zb_icon_guide_icon_yiqidz = 0x7f0e0297;
  public static final int zb_icon_guide_icon_zh = 0x7f0e0298;
  public static final int zb_icon_gzbz = 0x7f0e0299;
  public static final int zb_icon_home_hongbao = 0x7f0e029a;
  public static final int zb_icon_home_new_banner3 = 0x7f0e029b;
  public static final int zb_icon_home_new_banner4 = 0x7f0e029c;
  public static final int zb_icon_home_new_bg = 0x7f0e029d;
  public static final int zb_icon_home_new_jt = 0x7f0e029e;
  public static final int zb_icon_home_new_kf = 0x7f0e029f;
  public static final int zb_icon_home_new_search = 0x7f0e02a0;
  public static final int zb_icon_home_tab_on = 0x7f0e02a1;
  public static final int zb_icon_home_top = 0x7f0e02a2;
  public static final int zb_icon_home_top_bj = 0x7f0e02a3;
  public static final int zb_icon_hyh = 0x7f0e02a4;
  public static final int zb_icon_ing_jxz = 0x7f0e02a5;
  public static final int zb_icon_jgbj = 0x7f0e02a6;
  public static final int zb_icon_jt = 0x7f0e02a7;
  public static final int zb_icon_kap = 0x7f0e02a8;
  public static final int zb_icon_kap1 = 0x7f0e02a9;
  public static final int zb_icon_khyq = 0x7f0e02aa;
  public static final int zb_icon_make_max = 0x7f0e02ab;
  public static final int zb_icon_nav_ann = 0x7f0e02ac;
  public static final int zb_icon_oaid_huwei = 0x7f0e02ad;
  public static final int zb_icon_oaid_mi = 0x7f0e02ae;
  public static final int zb_icon_oaid_mz = 0x7f0e02af;
  public static final int zb_icon_oaid_oppo = 0x7f0e02b0;
  public static final int zb_icon_oaid_top_bg = 0x7f0e02b1;
  public static final int zb_icon_oaid_vivo = 0x7f0e02b2;
  public static final int zb_icon_pay_success_go = 0x7f0e02b3;
  public static final int zb_icon_qy_title = 0x7f0e02b4;
  public static final int zb_icon_right = 0x7f0e02b5;
  public static final int zb_icon_right_red = 0x7f0e02b6;
  public static final int zb_icon_rwdt = 0x7f0e02b7;
  public static final int zb_icon_rwrw = 0x7f0e02b8;
  public static final int zb_icon_rwxq = 0x7f0e02b9;
  public static final int zb_icon_sbjrx = 0x7f0e02ba;
  public static final int zb_icon_search = 0x7f0e02bb;
  public static final int zb_icon_search_close = 0x7f0e02bc;
  public static final int zb_icon_search_gray = 0x7f0e02bd;
  public static final int zb_icon_select_def = 0x7f0e02be;
  public static final int zb_icon_select_on = 0x7f0e02bf;
  public static final int zb_icon_sp = 0x7f0e02c0;
  public static final int zb_icon_ssrw = 0x7f0e02c1;
  public static final int zb_icon_star_def = 0x7f0e02c2;
  public static final int zb_icon_star_on = 0x7f0e02c3;
  public static final int zb_icon_tag_rwzs = 0x7f0e02c4;
  public static final int zb_icon_tag_vip = 0x7f0e02c5;
  public static final int zb_icon_task_details_xqjg = 0x7f0e02c6;
  public static final int zb_icon_tips_home_close = 0x7f0e02c7;
  public static final int zb_icon_ts = 0x7f0e02c8;
  public static final int zb_icon_up_img = 0x7f0e02c9;
  public static final int zb_icon_vip_ing_pay = 0x7f0e02ca;
  public static final int zb_icon_vip_logo = 0x7f0e02cb;
  public static final int zb_icon_vip_mouth = 0x7f0e02cc;
  public static final int zb_icon_vip_privilege_tips = 0x7f0e02cd;
  public static final int zb_icon_vip_quarter = 0x7f0e02ce;
  public static final int zb_icon_vip_success = 0x7f0e02cf;
  public static final int zb_icon_vip_success_up = 0x7f0e02d0;
  public static final int zb_icon_vip_tips_1 = 0x7f0e02d1;
  public static final int zb_icon_vip_top_def = 0x7f0e02d2;
  public static final int zb_icon_vip_top_select = 0x7f0e02d3;
  public static final int zb_icon_vip_top_select_accept = 0x7f0e02d4;
  public static final int zb_icon_vip_zuanshi = 0x7f0e02d5;
  public static final int zb_icon_wxzf = 0x7f0e02d6;
  public static final int zb_icon_xsth = 0x7f0e02d7;
  public static final int zb_icon_ydjt = 0x7f0e02d8;
  public static final int zb_icon_yitj = 0x7f0e02d9;
  public static final int zb_icon_yuek = 0x7f0e02da;
  public static final int zb_icon_yxrw = 0x7f0e02db;
  public static final int zb_icon_zb_home_wdjd = 0x7f0e02dc;
  public static final int zb_icon_zfb = 0x7f0e02dd;
  public static final int zb_icon_zqlc = 0x7f0e02de;
  public static final int zb_icon_zshy = 0x7f0e02df;
  public static final int zb_imageviewer_left = 0x7f0e02e0;
  public static final int zb_imageviewer_right = 0x7f0e02e1;
  public static final int zb_lxxsz = 0x7f0e02e2;
  public static final int zb_member_icon = 0x7f0e02e3;
  public static final int zb_open_vip = 0x7f0e02e4;
  public static final int zb_open_vip1 = 0x7f0e02e5;
  public static final int zb_permissins_tips_finger = 0x7f0e02e6;
  public static final int zb_shengsu_icon = 0x7f0e02e7;
  /**
   * Last entry: index 0x2e8 = 744, so this class holds 745 images at indexes 0 to 744. The 16-bit
   * index field allows up to 65536 entries of one type. Any int from 0x7f0e0000 to 0x7f0e02e8
   * inclusive equals exactly one field here, and no value outside that range does.
   */
  public static final int zb_unfinish_img_tag = 0x7f0e02e8;

  /**
   * The constructor is private and the class is final, so neither an instance nor a subclass can
   * be created. The class serves only as a holder for the constants above.
   */
  private R$mipmap() {}
}
