package app.image;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Watches package installs while a task screen is open: every ACTION_PACKAGE_ADDED hands the
 * installed package name to the listener, which decides whether it is the task's app.
 */
public class InstallMonitor {
    public final Context context;
    public final InstallListener listener;
    public BroadcastReceiver receiver;

    public InstallMonitor(Context context, InstallListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void register() {
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getData() != null && listener != null) {
                    listener.onInstalled(intent.getData().getSchemeSpecificPart());
                }
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        context.registerReceiver(receiver, filter);
    }

    public void unregister() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public interface InstallListener {
        void onInstalled(String packageName);
    }
}
