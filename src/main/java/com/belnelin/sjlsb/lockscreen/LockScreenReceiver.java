package com.belnelin.sjlsb.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Runtime receiver of LockScreenService: when the screen goes off, the lock-screen video page
 * is opened so that it is the first thing seen when the screen comes on again.
 */
public class LockScreenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            Intent lockIntent = new Intent();
            lockIntent.setClassName(context.getPackageName(), "com.belnelin.sjlsb.lockscreen.LockScreenActivity");
            lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(lockIntent);
        }
    }
}
