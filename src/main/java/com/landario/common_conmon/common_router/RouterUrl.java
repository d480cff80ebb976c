/*
 * Declares the path strings that ARouter navigation targets; as interface fields, each one is
 * implicitly public static final. The shown observers import LOGIN_ACTIVITY, BIND_ALI_PAY_ACTIVITY
 * and BIND_PHONE_ACTIVITY statically. A path resolves only when a destination registers the
 * identical string, so a value here and its registration must change together. Each value is a
 * compile-time constant that javac copies into every class that uses it, so after changing a
 * value, recompile those classes as well.
 */
package com.landario.common_conmon.common_router;

public interface RouterUrl {
    /**
     * 主页面
     */
    String MAIN_ACTIVITY = "/main/activity";
    /**
     * Nothing here enforces unique values; two constants with the same string lead to the same
     * destination, so a new path has to differ from every existing one.
     */
    String TABS_ACTIVITY = "/tabs/activity";
    String INVITE_ACTIVITY = "/invite/activity";
    String TODAY_TASK_ACTIVITY = "/todayTask/activity";//任务列表
    String TASK_WALL_ACTIVITY = "/taskWall/activity";//任务墙
    String LITTLE_GAMES_ACTIVITY = "/littleGame/activity";//小游戏
    String VIPLIST_ACTIVTITY = "/viplist/activity";//vip列表
    /**
     * 试玩游戏
     */
    String GAME_CHUANGGUAN_ACTIVITY = "/gamechuangguan/Activity";
    /**
     * These game paths end in Activity with a capital A, unlike most entries; lookups match the
     * exact string, so copy a value rather than retyping it.
     */
    String GAME_TIME_ACTIVITY = "/gametime/Activity";
    String GAME_NANFENG_TIME_ACTIVITY = "/gamenanfengtime/Activity";
    String GAME_DABANG_ACTIVITY = "/gamedabang/Activity";
    String GAME_ALL_CHUANGGUAN_ACTIVITY = "/gameallchuangguan/Activity";

    /**
     * 登录注册
     */
    String LOGIN_ACTIVITY = "/login/activity";
    /**
     * 绑定支付宝
     */
    String BIND_ALI_PAY_ACTIVITY = "/bindAliPay/activity";
    /**
     * 绑定手机号
     */
    String BIND_PHONE_ACTIVITY = "/bindPhone/activity";
    /**
     * 设置
     */
    String SETTING_ACTIVTITY = "/setting/activity";
    /**
     * 设置
     */
    String SET_ACTIVITY = "/set/activity";
    /**
     * 提现
     */
    String CASH_ACTIVTITY = "/cash/activity";
    /**
     * 关于我们
     */
    String ABOUT_US_ACTIVTITY = "/about_us/activity";
    /**
     * 账号记录
     */
    String ACCOUNT_RECORD_ACTIVTITY = "/accountrecord/activity";
    /**
     * 提现记录
     */
    String CASH_RECORD_ACTIVTITY = "/cashrecord/activity";
    /**
     * 消息
     */
    String MSG_ACTIVTITY = "/msg/activity";
    /**
     * 账号绑定
     */
    String BIND_PAY_ACTIVTITY = "/bind_pay/activity";
    /**
     * 通用webview
     */
    String COMMON_WEB_VIEW_ACTIVITY = "/commonWebView/activity";
    /**
     * 红包
     */
    String MY_HONGBAO_ACTIVTITY = "/my_hongbao/activity";
    /**
     * vip详情
     */
    String VIPDETAIL_ACTIVTITY = "/vipdetail/activity";
    /**
     * 闲玩游戏详情
     */
    String ZALRELIA_DETAIL_ACTIVITY = "/xianwandetail/Activity";
    /**
     * Entries without a Javadoc block carry no description here; what each one opens is decided by
     * the destination that registers the same path.
     */
    String SHANHU_LIST_ACTIVITY = "/shanhulist/activity";
    String TYPE_VIDEO_ACTIVITY = "/typeVideo/activity";
    /**
     * 视频详情
     */
    String VIDEO_DETAIL_ACTIVITY = "/videoDetail/activity";
    /**
     * Another path with the capitalised Activity suffix, like MY_DOWNLOAD_ACTIVITY below.
     */
    String TASK_WEB_VIEW_DOWNLOAD_ACTIVITY = "/taskWebViewDownload/Activity";
    /**
     * 我的下载
     */
    String MY_DOWNLOAD_ACTIVITY = "/myDownload/Activity";
    String WELFARE_ACTIVITY = "/welfare/activity";
    String DETAIL_TYPE_MORE_ACTIVITY = "/detailTypeMore/activity";
    String BAOQV_GAME_ACTIVITY = "/baoqv/activity";
    /**
     * CPL_GAMRE_ACTIVITY and CPL_GAMRE_RULE_ACTIVITY are referenced by these exact identifiers, so
     * renaming one means updating every place that uses it.
     */
    String CPL_GAMRE_ACTIVITY = "/cplgame/activity";//领取cpl活动
    String CPL_GAMRE_RULE_ACTIVITY = "/cplgame_rule/activity";//领取cpl活动规则
    /**
     * 每日签到
     */
    String SIGN_ACTIVITY = "/sign/activity";

    /**
     * 七日签到
     */
    String SIGN_SEVENDAY_ACTIVITY = "/sign_sevenday/activity";
    /**
     * 奖池抽奖
     */
    String NEW_LOTTERY_ACTIVITY = "/newLottery/activity";
    /**
     * 九宫格抽奖
     */
    String NINE_LOTTERY_ACTIVITY = "/nineLottery/activity";
    /**
     * 卡券包
     */
    String CARD_TICKET_ACTIVTITY = "/cardTicket/activity";
    String ANSWER_PHOTO_ACTIVITY = "/answer_photo/activity";
    /**
     * 手机通话
     */
    String CALL_PHONE_ACTIVITY = "/callPhone/activity";
    String FEEDBACK_ACTIVITY = "/feedback/activity";
    /**
     * 邀请徒弟详情
     */
    String DISCIPLE_DETAIL_ACTIVITY = "/disciple/detail/activity";
    /**
     * 保密协议
     */
    String BAOMI_XIEYI_ACTIVTITY = "/baomi_xieyi/activity";
    /**
     * Names ending in ACTIVTITY and names ending in ACTIVITY both occur in this interface; the
     * spelling of the identifier has no effect on the path value.
     */
    String ONE_CASH_ACTIVTITY = "/one_cash/activity";
    String NEW_CASH_RED_ENVELOPE_ACTIVITY = "/new_cash_red_envelope/activity";
    String DRAW_RED_ENVELOPE_ACTIVITY = "/drawRedEnvelope/activity";
    String LOCK_SCREEN_ACTIVITY = "/lockScreen/activity";
    /**
     * 铃声
     */
    String RINGTONE_ACTIVITY = "/ringtone/activity";

    /**
     * 图集
     */
    String GALLERY_ACTIVITY = "/gallery/activity";
    /**
     * 搜索
     */
    String SEARCH_VIDEO_ACTIVITY = "/searchVideo/activity";
    /**
     * 搜索铃声
     */
    String SEARCH_RING_ACTIVITY = "/searchRing/activity";
    /**
     * 邀请海报
     */
    String INVITE_POSTER_ACTIVITY = "/invitePoster/activity";

    /**
     * 任务中心二级页面
     */
    String DETAIL_CPA_ACTIVITY = "/detailCpa/activity";
    /**
     * 任务中心二级页面
     */
    String DETAIL_CPA_AFTER_ACTIVITY = "/detailCpaAfter/activity";
    /**
     * 任务中心二级页面
     */
    String DETAIL_CPA_URL_ACTIVITY = "/detailCpaUrl/activity";
    /**
     * 任务中心二级页面
     */
    String DETAIL_ANSWER_ACTIVITY = "/detailAnswer/activity";
    /**
     * 任务中心二级页面
     */
    String DETAIL_ANSWER_URL_ACTIVITY = "/detailAnswerUrl/activity";
    /**
     * 任务中心二级页面
     */
    String DETAIL_CPL_ACTIVITY = "/detailCpl/activity";
    /**
     * 任务中心二级页面
     */
    String DETAIL_ASO_ACTIVITY = "/detailAso/activity";
    /**
     * 详情 带Item列表跳转到多步骤或单步骤
     */
    String DETAIL_UPLOAD_ITEM_ACTIVITY = "/detailUploadItem/activity";
    /**
     * 今日任务 多步骤二级详情
     */
    String DETAIL_UPLOAD_MANY_STEPS_ACTIVITY = "/detailUploadManySteps/activity";
    /**
     * 今日任务 单步骤二级详情
     */
    String DETAIL_UPLOAD_ONE_STEP_ACTIVITY = "/detailUploadOneStep/activity";
    String STRATEGY_ACTIVITY = "/strategy/activity";
    String NOT_TASK_ACTIVITY = "/nottask/activity";
    String CLOCK_IN_ACTIVITY = "/clockin/activity";
    String CLOCK_IN_RULE_ACTIVITY = "/clockInRule/activity";
    /**
     * 客服
     */
    String KEFU_ACTIVITY = "/kefu/activity";

    /**
     * Adding a route takes one constant here plus a destination registered with the same string;
     * removing a constant breaks compilation in any class that still refers to it.
     */
    String MY_FLIGHT_RECORD_ACTIVITY = "/myFlightRecord/activity";
    /**
     * 我的任务记录
     */
    String MY_TASK_RECORD_ACTIVTITY = "/myTaskRecord/activity";
    /**
     * 个人信息设置性别
     */
    String SEX_ACTIVITY = "/sex/activity";
    /**
     * MY_SAVE_ACTIVITY also ends in Activity with a capital A, so it must be matched exactly.
     */
    String MY_SAVE_ACTIVITY = "/mySave/Activity";
    String TUIA_ACTIVITY = "/tuia/activity";
    String WITHDRAW_ACTIVITY = "/withdraw/activity";
}
