/*
 * Stand-in for the Coral ad SDK (com.tz.sdk), which no registry serves: the members the app calls.
 * A load hands back at once as many download ads as were asked for, each reported shown; it shows
 * nothing of its own. A download runs the ad's app through its states, one looper turn each, to the
 * listener that loaded the ad: downloading, downloaded, installed, opened, then the task submitted.
 */
package com.tz.sdk.coral.ad;

import android.os.Handler;
import android.os.Looper;

import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.coral.task.TaskResult;

import java.util.Collections;
import java.util.Map;

/** One download ad: the request's extras, its place in the batch and the listener that loaded it. */
public class CoralAD {
    private final int index;
    private final Map<String, Object> extras;
    private final CoralADListener listener;

    public CoralAD(int index, Map<String, Object> extras, CoralADListener listener) {
        this.index = index;
        this.extras = extras;
        this.listener = listener;
    }

    /** Downloads, installs and opens the ad's app, then submits its task, reporting each step. */
    public void download() {
        String url = "coral://ad/" + index;
        String packageName = "coral.app.ad" + index;
        Handler main = new Handler(Looper.getMainLooper());
        listener.onAdClicked(this);
        main.post(() -> listener.onAppDownloading(this, url));
        main.post(() -> listener.onAppDownloaded(this, url, "coral/" + packageName + ".apk"));
        main.post(() -> listener.onAppInstalled(this, url, packageName));
        main.post(() -> listener.onAppActivated(this, url, packageName));
        main.post(() -> listener.onTaskSubmitSuccess(Collections.singletonList(new TaskResult(0, packageName))));
    }

    public int getIndex() {
        return index;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }
}
