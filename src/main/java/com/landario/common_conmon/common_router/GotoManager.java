package com.landario.common_conmon.common_router;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnelin.common_dear.bean.VideoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块页面跳转：每个方法按 RouterUrl 的路径经 ARouter 打开页面，参数名即目标页 @Autowired 的名字。
 */
public class GotoManager {
    private static GotoManager instance;

    public static GotoManager getInstance() {
        synchronized (GotoManager.class) {
            if (instance == null) {
                instance = new GotoManager();
            }
        }
        return instance;
    }

    public void toMainActivity() {
        ARouter.getInstance().build(RouterUrl.MAIN_ACTIVITY).navigation();
    }

    /**
     * tag names the control that asked for the login.
     */
    public void toLoginActivity(String tag) {
        ARouter.getInstance().build(RouterUrl.LOGIN_ACTIVITY).withString("tag", tag).navigation();
    }

    public void toBindPhoneActivity() {
        ARouter.getInstance().build(RouterUrl.BIND_PHONE_ACTIVITY).navigation();
    }

    public void toCommonWebViewActivity(String url, String title, boolean isVisTitle, boolean statusBarBool) {
        ARouter.getInstance().build(RouterUrl.COMMON_WEB_VIEW_ACTIVITY)
                .withString("url", url)
                .withString("title", title)
                .withBoolean("isVisTitle", isVisTitle)
                .withBoolean("statusBarBool", statusBarBool)
                .navigation();
    }

    public void toKefuActivity() {
        ARouter.getInstance().build(RouterUrl.KEFU_ACTIVITY).navigation();
    }

    public void toSignActivity() {
        toSignActivity(false);
    }

    public void toSignActivity(boolean isRedEnvelope) {
        ARouter.getInstance().build(RouterUrl.SIGN_ACTIVITY).withBoolean("isRedEnvelope", isRedEnvelope).navigation();
    }

    public void toSignSevenDayActivity() {
        ARouter.getInstance().build(RouterUrl.SIGN_SEVENDAY_ACTIVITY).navigation();
    }

    public void toNineLotteryActivity(boolean isRedEnvelope) {
        ARouter.getInstance().build(RouterUrl.NINE_LOTTERY_ACTIVITY).withBoolean("isRedEnvelope", isRedEnvelope).navigation();
    }

    public void toDrawRedEnvelopeActivity() {
        ARouter.getInstance().build(RouterUrl.DRAW_RED_ENVELOPE_ACTIVITY).navigation();
    }

    public void toWithdrawActivity() {
        ARouter.getInstance().build(RouterUrl.WITHDRAW_ACTIVITY).navigation();
    }

    /**
     * payWay picks the page's payment tab, as OneCashActivity reads it.
     */
    public void toOnecashActivity(int payWay) {
        ARouter.getInstance().build(RouterUrl.ONE_CASH_ACTIVTITY).withInt("payWay", payWay).navigation();
    }

    public void toBaoqvGameActivity() {
        ARouter.getInstance().build(RouterUrl.BAOQV_GAME_ACTIVITY).navigation();
    }

    public void toTodayTaskActivity() {
        ARouter.getInstance().build(RouterUrl.TODAY_TASK_ACTIVITY).navigation();
    }

    public void toSearchVideoActivity() {
        ARouter.getInstance().build(RouterUrl.SEARCH_VIDEO_ACTIVITY).navigation();
    }

    public void toSearchRingActivity() {
        ARouter.getInstance().build(RouterUrl.SEARCH_RING_ACTIVITY).navigation();
    }

    public void toClockInRuleActivity(String key, String title) {
        ARouter.getInstance().build(RouterUrl.CLOCK_IN_RULE_ACTIVITY)
                .withString("key", key)
                .withString("title", title)
                .navigation();
    }

    public void toCallPhoneActivity(int callType, String phoneNumber) {
        ARouter.getInstance().build(RouterUrl.CALL_PHONE_ACTIVITY)
                .withInt("callType", callType)
                .withString("phoneNumber", phoneNumber)
                .navigation();
    }

    public void toTaskWebViewDownloadActivity(String url, String title) {
        ARouter.getInstance().build(RouterUrl.TASK_WEB_VIEW_DOWNLOAD_ACTIVITY)
                .withString("url", url)
                .withString("title", title)
                .navigation();
    }

    public void toTaskWebViewDownloadActivity(String url, String title, int adId, String packageId) {
        ARouter.getInstance().build(RouterUrl.TASK_WEB_VIEW_DOWNLOAD_ACTIVITY)
                .withString("url", url)
                .withString("title", title)
                .withInt("adId", adId)
                .withString("packageId", packageId)
                .navigation();
    }

    /**
     * From a type list: goType 1-3 is the set type (wallpaper, lock screen, call show) whose
     * list the detail page keeps loading.
     */
    public void toVideoDetailActivity(List<VideoEntity> videos, int position, int pageIndex, int goType) {
        ARouter.getInstance().build(RouterUrl.VIDEO_DETAIL_ACTIVITY)
                .withParcelableArrayList("videoEntityList", new ArrayList<>(videos))
                .withInt("position", position)
                .withInt("pageIndex", pageIndex)
                .withInt("goType", goType)
                .navigation();
    }

    /**
     * From a search: goType 5 makes the detail page load more results of the keyword.
     */
    public void toVideoDetailActivity(List<VideoEntity> videos, int position, int pageIndex, String keyword) {
        ARouter.getInstance().build(RouterUrl.VIDEO_DETAIL_ACTIVITY)
                .withParcelableArrayList("videoEntityList", new ArrayList<>(videos))
                .withInt("position", position)
                .withInt("pageIndex", pageIndex)
                .withString("keyword", keyword)
                .withInt("goType", 5)
                .navigation();
    }

    /** The ZalreLia (闲玩) game wall once the user is logged in (JumpHelper asks its permissions); the login screen first otherwise. */
    public void goZalreliaAfterLogin(android.app.Activity activity) {
        if (!com.belnelin.common_dear.BaseApplication.getInstance().isLogin()) {
            toLoginActivity("zalrelia");
            return;
        }
        app.cpa.task.JumpHelper.getInstance().requestPermissionsAndOpenZalreLia(activity);
    }
}
