package com.belnelin.sjlsb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnelin.sjlsb.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.util.PrefCache;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app under Robolectric as a user and Android would: the launcher from the manifest,
 * each activity the app starts, taps on the views a user taps, and the WeChat app's answer to a
 * login request. Used by AppRun and the start tests.
 */
public final class AppDriver {
    public final Application app = RuntimeEnvironment.getApplication();
    public Activity screen;
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** A device with a SIM card and the WeChat app installed. */
    public AppDriver() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Not signed with Tencent's certificate: the SDK's signature checks fail, and the app falls
        // back to finding the package among the installed ones.
        wechat.signatures = new Signature[0];
        shadowOf(app.getPackageManager()).installPackage(wechat);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_READY);
        // Android creates the service that the app binds (FileDownloader's, for the download screens).
        try {
            Downloads.bind(app);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the launcher activity that the manifest names, as the home screen does. */
    public AppDriver launch() throws Exception {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity that the intent names, as Android starts an activity. */
    public AppDriver start(Intent intent) throws Exception {
        screen = open(intent);
        return settle();
    }

    /** Comes back to the latest opened screen that has not finished, as Android does when the one in front finishes. */
    public AppDriver back() {
        for (int i = started.size() - 1; i >= 0 && screen.isFinishing(); i--) {
            screen = started.get(i).get();
        }
        return this;
    }

    /** Lets the main looper, the clock and the backend calls run, and opens each activity the app starts. */
    public AppDriver settle() throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                screen = open(next);
                i = 0;
            }
            Thread.sleep(20);
        }
        return this;
    }

    /** The user leaves the current screen and comes back to it: Android pauses and resumes it, its fragments too. */
    public AppDriver comeBack() throws Exception {
        for (ActivityController<? extends Activity> controller : started) {
            if (controller.get() == screen) {
                controller.pause().resume();
            }
        }
        return settle();
    }

    /** Whether the view with this id shows on the dialog in front or on the current screen. */
    public boolean shows(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        view = view != null ? view : screen.findViewById(id);
        return view != null && view.isShown();
    }

    private Activity open(Intent intent) throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Closes every activity it opened (they leave the event bus), so the next run starts clean. */
    public void closeAll() {
        for (ActivityController<? extends Activity> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // finished by the app itself
            }
        }
        PrefCache.instance = null;
        Downloads.unbind();
    }

    /** Taps the view with this id on the dialog in front, or else on the current screen. */
    public AppDriver tap(int id) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        (view != null ? view : screen.findViewById(id)).performClick();
        return settle();
    }

    /** Touches the screen at the middle of where this view shows: whatever lies over it there takes the touch, as on a phone. */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view a user sees with this word on the dialog in front or the current screen (or the clickable view around it). */
    public AppDriver tapText(String text) throws Exception {
        View view = null;
        // A loaded machine answers late: waits up to 30 s for the word to show.
        for (long end = System.nanoTime() + 30_000_000_000L; view == null && System.nanoTime() < end; ) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            view = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
            view = view != null ? view : find(screen.getWindow().getDecorView(), text);
            if (view == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
        }
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("No visible control reads " + text + " on " + screen.getClass().getSimpleName());
        }
        view.performClick();
        return settle();
    }

    private static View find(View view, String text) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** What the WeChat app sends back after the user allows the login: a SendAuth answer carrying a code. */
    public AppDriver answerWeChatLogin(String code) throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "sjlsb";
        answerWeChat(resp, WXEntryActivity.class);
        return settle();
    }

    /** What the WeChat app sends back to one of the app's entry activities. */
    public Activity answerWeChat(BaseResp resp, Class<? extends Activity> entry) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?type=" + resp.getType();
        Intent intent = new Intent(app, entry).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", resp.getType())
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000D00)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a(content, 0x27000D00, "com.tencent.mm"));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(entry, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The texts a user sees on the current screen (and on a dialog in front of it). */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** How a text's colour stands out from the card behind it, the view with the shape background (WCAG's ratio: 4.5 or more reads). */
    public static double contrast(TextView text, View card) {
        double back = android.graphics.Color.luminance(((android.graphics.drawable.GradientDrawable) card.getBackground()).getColor().getDefaultColor()) + 0.05;
        double fore = android.graphics.Color.luminance(text.getCurrentTextColor()) + 0.05;
        return Math.max(back, fore) / Math.min(back, fore);
    }

    /** Whether all the lines of a text fit its height inside its padding (text measured for real, in native graphics): none is cut. */
    public static boolean showsWhole(TextView text) {
        return text.getLayout().getHeight() <= text.getHeight() - text.getTotalPaddingTop() - text.getTotalPaddingBottom();
    }

    /** Draws the current screen into a PNG file. */
    public void savePng(File file) throws Exception {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
