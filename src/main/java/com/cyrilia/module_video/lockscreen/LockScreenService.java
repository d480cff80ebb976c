/*
 * Foreground service that listens for screen on, screen off and unlock broadcasts for as long as
 * it runs. onCreate registers LockScreenReceiver and posts the foreground notification, and
 * onDestroy unregisters the receiver. START_STICKY and the foreground state keep it running
 * between these two calls.
 */
package com.cyrilia.module_video.lockscreen;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.belnelin.sjlsb.lockscreen.LockScreenReceiver;
import com.cyrilia.module_video.R;

public class LockScreenService extends Service {
    public LockScreenReceiver screenReceiver;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Screen on and off broadcasts reach only receivers registered at runtime, so the receiver
        // is tied to this service's lifetime.
        screenReceiver = new LockScreenReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(screenReceiver, filter);

        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("红包到账￥5.68元")
                .setContentText("您的账户有最新福利，请收下，可提现>");

        // From API 26 a notification needs a channel. Creating a channel with an id that already
        // exists adds no duplicate, so running this on every onCreate is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "RtStartServiceId";
            String name = "RtStartServiceName";
            NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(mChannel);
            builder.setChannelId(id);
        }

        Notification notification = builder.build();
        // startForeground needs a non-zero id. Using 1 also means that posting again replaces the
        // same notification.
        startForeground(1, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed. The intent can
        // be null then, which does not matter because it is ignored.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(screenReceiver);
    }
}
