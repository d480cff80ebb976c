/*
 * Stand-in for the Coral ad SDK (com.tz.sdk), which no registry serves: the members the app calls.
 * A load hands back at once as many download ads as were asked for, each reported shown; it shows
 * nothing of its own.
 */
package com.tz.sdk.coral.callback;

import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.h5.DownloadProcess;
import com.tz.sdk.coral.task.RewardTask;
import com.tz.sdk.coral.task.TaskResult;
import com.tz.sdk.core.ad.ADError;

import java.util.List;

/** Every callback has a default; a boolean answer of true means the app handled it itself. */
public abstract class CoralADListener {
    public boolean download(DownloadProcess process) {
        return false;
    }

    public void onAdFailed(ADError error) {
    }

    public void onAdLoaded(List<CoralAD> ads) {
    }

    public boolean onAdShow(CoralAD ad) {
        return false;
    }

    public boolean onAdClicked(CoralAD ad) {
        return false;
    }

    public boolean onTaskAvailable(RewardTask task) {
        return false;
    }

    public boolean onTaskNotAvailable(int code, ADError error) {
        return false;
    }

    public void onTaskSubmitFailed(RewardTask task, ADError error) {
    }

    public void onTaskSubmitSuccess(List<TaskResult> results) {
    }

    public boolean openH5(CoralAD ad, String url) {
        return false;
    }

    public boolean onAppDownloading(CoralAD ad, String url) {
        return false;
    }

    public boolean onAppDownloaded(CoralAD ad, String url, String path) {
        return false;
    }

    public boolean onAppInstalled(CoralAD ad, String url, String packageName) {
        return false;
    }

    public boolean onAppActivated(CoralAD ad, String url, String packageName) {
        return false;
    }
}
