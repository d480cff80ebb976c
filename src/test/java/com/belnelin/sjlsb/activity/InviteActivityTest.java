package com.belnelin.sjlsb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.AppDriver;
import com.belnelin.sjlsb.databinding.ActivityInvitePosterBindingImpl;
import com.belnelin.sjlsb.inviteposter.InvitePosterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.http.client.RetrofitClient;
import app.net.api.UserApi;
import stubs.server.BackendServer;

/** Invite: the share link goes to WeChat carrying the user's id, and a poster of it goes to WeChat from the poster screen. */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    @Test
    public void theLinkAndAPosterAreSharedToWeChat() throws Exception {
        BackendServer.ensureRunning();
        new AppDriver();
        UserEntity user = RetrofitClient.getInstance().create(UserApi.class).loginByWx("wx-inviter", 0).blockingFirst().getData();
        BaseApplication.getInstance().setUserInfo(user);
        InviteActivity screen = Robolectric.buildActivity(InviteActivity.class).setup().get();
        idle();

        screen.binding.posterButton.performClick();
        screen.sharePanel.data.shareOneButton.performClick();
        Intent sent = next(screen);
        assertEquals("com.tencent.mm", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("invite?recomUserId=" + user.userId));

        screen.binding.posterButton.performClick();
        screen.sharePanel.data.shareFourButton.performClick();
        InvitePosterActivity posters = Robolectric.buildActivity(InvitePosterActivity.class, next(screen)).setup().get();
        for (int i = 0; i < 100 && posters.viewModel.selectedContent.getValue() == null; i++) idle();
        // The poster screen's second button, 微信好友.
        ((ActivityInvitePosterBindingImpl) posters.binding).mboundView2.performClick();
        sent = next(posters);
        assertEquals("WEIXIN", sent.getStringExtra("platform"));
        assertEquals(posters.viewModel.selectedContent.getValue().fileUrl, sent.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        // The first button, saving: the poster lands in the gallery under its real type (a PNG).
        shadowOf(posters.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ((ActivityInvitePosterBindingImpl) posters.binding).mboundView1.performClick();
        for (int i = 0; i < 200 && !"下载成功".equals(ShadowToast.getTextOfLatestToast()); i++) idle();
        try (Cursor saved = posters.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertTrue(saved.moveToFirst());
            assertEquals("image/png", saved.getString(saved.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)));
        }
    }

    private static Intent next(android.app.Activity screen) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++, idle()) next = shadowOf(screen).getNextStartedActivity();
        return next;
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
