package com.belnelin.sjlsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.HongbaoEntity;
import com.belnelin.sjlsb.login.LoginActivity;
import com.belnelin.sjlsb.main.TabsActivity;
import com.belnelin.sjlsb.mine.activity.MsgActivity;
import com.belnelin.sjlsb.mine.activity.MyHongbaoActivity;
import com.belnelin.sjlsb.mine.activity.SettingsActivity;
import com.belnelin.sjlsb.mine.entity.MsgEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.function.Consumer;

import app.config.ApiConfig;
import app.cpa.task.JumpHelper;
import app.dialog3.TwoButtonDialog;
import app.util.FileStorageUtil;
import okhttp3.FormBody;

/** The screens opened from Mine: messages, red packets, settings. */
@RunWith(AppRun.WithBackend.class)
public class MineScreensTest {
    AppDriver app;

    @After
    public void closeTheApp() {
        app.closeAll();
    }

    @Test
    public void aTappedMessageIsReadAndTheLongPressDialogDeletesOneOrClearsAll() throws Exception {
        app = AppStartTest.launchLoggedIn("wx-msg");
        int me = BaseApplication.getInstance().getUserInfo().userId;
        // A friend who logs in with this user's invite code sends a second message.
        AppStartTest.post(ApiConfig.baseUrl + "user/loginByWx", new FormBody.Builder().add("code", "wx-msg-friend").add("recomUserId", "" + me));
        MsgActivity msg = (MsgActivity) open(JumpHelper.getInstance()::openMessage);
        assertEquals(2, msg.adapter.getData().size());

        msg.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        app.settle();
        assertEquals(1, ((MsgEntity) msg.adapter.getData().get(1)).status);
        msg.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ((TwoButtonDialog) ShadowDialog.getLatestDialog()).data.tvCancel.performClick();
        app.settle();
        assertEquals(1, ((MsgEntity) msg.adapter.getData().get(0)).status);
    }

    @Test
    public void redPacketsOpenOneByOneOrAllAtOnce() throws Exception {
        app = AppStartTest.launchLoggedIn("wx-hongbao");
        MyHongbaoActivity hongbao = (MyHongbaoActivity) open(JumpHelper.getInstance()::openHongbao);
        int count = hongbao.adapter.getData().size();
        assertTrue(count > 1);
        hongbao.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.settle();
        assertEquals(1, ((HongbaoEntity) hongbao.adapter.getData().get(0)).status);
        assertEquals(0, ((HongbaoEntity) hongbao.adapter.getData().get(1)).status);

        hongbao.binding.titleView.binding.tvRight.performClick();
        app.settle();
        for (Object h : hongbao.adapter.getData()) {
            assertEquals(1, ((HongbaoEntity) h).status);
        }
    }

    @Test
    public void settingsClearTheCacheAndLogOutToTheLoginScreen() throws Exception {
        app = AppStartTest.launchLoggedIn("wx-settings");
        TabsActivity tabs = (TabsActivity) app.screen;
        SettingsActivity settings = (SettingsActivity) open(JumpHelper.getInstance()::openSettings);
        File cached = new File(FileStorageUtil.getCachePath(settings), "old.tmp");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        settings.binding.itemTwo.performClick();
        app.settle();
        assertFalse(cached.exists());

        settings.binding.sectionLayout.performClick();
        ((TwoButtonDialog) ShadowDialog.getLatestDialog()).data.tvOk.performClick();
        assertEquals(LoginActivity.class, app.settle().screen.getClass());
        assertTrue(tabs.isFinishing());
    }

    private Activity open(Consumer<Activity> jump) throws Exception {
        jump.accept(app.screen);
        return app.settle().screen;
    }
}
