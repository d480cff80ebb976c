package com.belnelin.sjlsb.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** Lock-screen video: while the service runs, the screen going off opens the lock-screen page; its notification opens the tabs. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenServiceTest {

    @Test
    public void screenOffOpensTheLockScreenPageOnlyWhileTheServiceRuns() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<LockScreenService> service = Robolectric.buildService(LockScreenService.class).create();
        // its notification opens the app's tabs
        Intent tapped = shadowOf(shadowOf(service.get()).getLastForegroundNotification().contentIntent).getSavedIntent();
        assertEquals("com.belnelin.sjlsb.main.TabsActivity", tapped.getComponent().getClassName());

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.belnelin.sjlsb.lockscreen.LockScreenActivity", started.getComponent().getClassName());

        service.destroy();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
