package com.belnelin.sjlsb;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** What the system reads from the manifest: the launcher, the in-call UI and the channel. */
@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void systemFindsTheLauncherTheInCallUiAndTheChannel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();

        Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
        assertEquals("com.belnelin.sjlsb.splash.SplashActivity", launch.getComponent().getClassName());

        List<ResolveInfo> inCall = pm.queryIntentServices(
                new Intent("android.telecom.InCallService").setPackage(app.getPackageName()), PackageManager.GET_META_DATA);
        assertEquals(1, inCall.size());
        assertEquals("com.belnelin.sjlsb.callphone.CallPhoneService", inCall.get(0).serviceInfo.name);
        assertEquals("android.permission.BIND_INCALL_SERVICE", inCall.get(0).serviceInfo.permission);
        assertEquals(true, inCall.get(0).serviceInfo.metaData.getBoolean("android.telecom.IN_CALL_SERVICE_UI"));

        ApplicationInfo info = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals("official", info.metaData.getString("UMENG_CHANNEL"));
    }
}
