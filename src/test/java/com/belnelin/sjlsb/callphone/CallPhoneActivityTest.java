package com.belnelin.sjlsb.callphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telecom.Call;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnelin.sjlsb.Idle;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.databinding.ActivityCallPhoneBindingImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cpa.task.JumpHelper;
import app.model.Counter;
import app.telephony.CallController;
import app.database.entity.TaskRepository;
import app.database.entity.VideoSet;

/** Caller show on a call: the call screen plays the user's caller-show video and shows who calls. */
@RunWith(RobolectricTestRunner.class)
public class CallPhoneActivityTest {

    private static void drain() throws Exception {
        Idle.drainDatabase();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @After
    public void logOut() {
        // the cached user outlives the test's application
        BaseApplication.getInstance().reset();
    }

    @Test
    public void anIncomingCallShowsTheCallerOverTheCallShowVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserEntity user = new UserEntity();
        user.userId = 21;
        BaseApplication.getInstance().setUserInfo(user);
        TaskRepository.getInstance().saveTask(new VideoSet(21, "v1", false, false, true, "/sdcard/video/v1.mp4", "海边", false, false, true));
        drain();

        // what CallPhoneService does when the phone app hands it a ringing call
        JumpHelper.getInstance().openCallPhone(app, Call.STATE_RINGING, "13800138000");
        Intent intent = shadowOf(app).getNextStartedActivity();
        CallPhoneActivity screen = Robolectric.buildActivity(CallPhoneActivity.class, intent).setup().get();
        drain();

        List<String> shown = new ArrayList<>();
        texts(screen.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("13800138000"));
        assertTrue(shown.toString(), shown.contains("陌生号码"));
        assertEquals("/sdcard/video/v1.mp4", shadowOf(screen.binding.videoView).getVideoPath());

        // answer, then hang up: each button acts on the call that the phone app handed over
        List<String> actions = new ArrayList<>();
        Class<?> api = Class.forName("com.android.internal.telecom.IInCallAdapter");
        Object phoneApp = Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, (p, m, a) -> {
            actions.add(m.getName());
            return null;
        });
        Call call = Shadow.newInstanceOf(Call.class);
        shadowOf(call).setInCallAdapter(ReflectionHelpers.callConstructor(Class.forName("android.telecom.InCallAdapter"), ClassParameter.from(api, phoneApp)));
        CallController.currentCall = call;
        ActivityCallPhoneBindingImpl views = (ActivityCallPhoneBindingImpl) screen.binding;
        views.mboundView1.performClick();
        // the phone app reports the call active: only the in-call hang-up button shows
        screen.getCallPhoneState(new Counter(Call.STATE_ACTIVE));
        drain();
        assertEquals(View.GONE, views.mboundView2.getVisibility());
        assertEquals(View.VISIBLE, views.mboundView8.getVisibility());
        // active again (back from hold): the call's one timer goes on counting alone
        java.util.Timer counting = screen.timer;
        screen.getCallPhoneState(new Counter(Call.STATE_ACTIVE));
        drain();
        assertSame(counting, screen.timer);
        views.mboundView8.performClick();
        assertEquals(Arrays.asList("answerCall", "disconnectCall"), actions);
        screen.timer.cancel();
        CallController.currentCall = null;
    }
}
