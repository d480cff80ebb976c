/*
 * Coordinates three rewarded-video loaders, groMore, csj and ylh, behind one RewardCallback.
 * Loading starts with groMore in the constructor and falls back in order: a groMore load failure
 * starts csj, and a csj load failure starts ylh. A loader reporting a cached ad, or ylh reporting
 * an error, calls onAdReady, which clears rewardPending and shows an ad the user already asked
 * for. Shows start with groMoreLoader; a failed show moves on to csj and then ylh when those
 * loaders exist, and every close reloads groMore.
 */
package app.ads;

import android.app.Activity;
import android.content.DialogInterface;

import com.belnelin.common_dear.bean.CommenCSJToastEntity;

import app.dialog3.LoadingDialog;
import app.util.Logger;

public class RewardAdManager {

    /**
     * Reward results from all three networks arrive here, and each network's results are passed on
     * only when they match that network's own code ID.
     */
    public interface RewardCallback {
        void onReward(String posId, boolean valid, boolean completed, Object extra);
    }

    public String tag, csjCodeId, ylhCodeId, groMoreCodeId;
    public RewardCallback callback;
    public Activity activity;

    public RewardVideoAdManager groMoreLoader;
    public CsjRewardVideo csjLoader;
    public RewardVideoHelper ylhLoader;
    public LoadingDialog loadingDialog;

    // 状态标志
    public boolean rewardPending = true;
    /**
     * Set when a show is asked for while rewardPending is true. onAdReady clears it and runs the
     * deferred show. rewardPending starts true and is set again by every loadGroMore.
     */
    public boolean waitingReward = false;
    /**
     * Toast config from the last showRewardWithToast call; onAdReady uses it for a deferred show
     * when it is set.
     */
    public CommenCSJToastEntity pendingToast;

    public RewardAdManager(Activity activity,
                           String tag,
                           String groMoreCodeId,
                           String csjCodeId,
                           String ylhCodeId,
                           RewardCallback callback) {
        this.activity = activity;
        this.tag = tag;
        this.callback = callback;
        this.groMoreCodeId = groMoreCodeId;
        this.csjCodeId = csjCodeId;
        this.ylhCodeId = ylhCodeId;
        // Loading starts at construction, so an ad may already be ready when the first show is
        // requested.
        loadGroMore();
    }

    /**
     * Any exception from the dialog is caught and printed, so callers such as onAdReady carry on.
     */
    public void dismissLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the csj loader only once and reuses it; each call sends a new load for csjCodeId.
     */
    public final void loadCsj() {
        if (csjLoader == null) {
            csjLoader = new CsjRewardVideo(activity, tag, new CsjRewardVideo.CsjCallback() {
                @Override
                public void onRewardVideoCached() {
                    onAdReady();
                }

                @Override
                public void onRewardEarned(String posId, boolean valid, boolean rewarded, Object err) {
                    // Worked case: a csj reward after the user clicked the ad bar arrives as
                    // (csjCodeId, true, true, null) and is forwarded unchanged, so completed
                    // carries the click flag.
                    if (csjCodeId.equals(posId)) {
                        callback.onReward(posId, valid, rewarded, err);
                    }
                }

                @Override
                public void onRewardClosed() {
                    loadGroMore();
                }

                @Override
                public void onShowFailed(CommenCSJToastEntity toast) {
                    // 穿山甲展示失败，直接尝试优量汇
                    if (ylhLoader != null) {
                        // ylhLoader exists only after a csj load failure created it; otherwise
                        // this callback does nothing.
                        if (toast != null) {
                            ylhLoader.showAdWithToast(ylhCodeId, toast);
                        } else {
                            ylhLoader.showAd(ylhCodeId);
                        }
                    }
                }

                @Override
                public void onLoadFailed() {
                    loadYlh();
                }
            });
        }
        Logger.error(tag + "=csj=", "开始加载" + "csjCodeId=" + csjCodeId);
        csjLoader.loadRewardVideo(csjCodeId);
    }

    /**
     * 优量汇广点通
     * */
    public void loadYlh() {
        if (ylhLoader == null) {
            // Created only once. Rewards are forwarded with valid fixed to true and the loader's
            // own flag passed as completed.
            ylhLoader = new RewardVideoHelper(activity, tag, new RewardVideoHelper.RewardCallback() {
                @Override
                public void onVideoCached() {
                    onAdReady();
                }

                @Override
                public void onRewardEarned(String posId, boolean ok, Object err) {
                    if (ylhCodeId.equals(posId)) {
                        callback.onReward(posId, true, ok, err);
                    }
                }

                @Override
                public void onClosed() {
                    loadGroMore();
                }

                @Override
                public void onShowFailed() {
                    loadGroMore();
                }

                @Override
                public void onError() {
                    // An ylh error is handled like a ready ad: rewardPending clears and a waiting
                    // show is tried through groMore.
                    onAdReady();
                }
            });
        }
        Logger.error(tag + "=ylh=", "开始加载" + "ylhCodeId=" + ylhCodeId);
        ylhLoader.loadAd(ylhCodeId);
    }

    public void loadGroMore() {
        // Set before loading, so show requests wait until this load or one of its fallbacks
        // reports ready.
        rewardPending = true;
        Logger.error(tag + "=groMoreCSJ=", "加载聚合sdk激励视频");
        // 初始化 GroMore 加载器
        if (groMoreLoader == null) {
            groMoreLoader = new RewardVideoAdManager(activity, tag, new RewardVideoAdManager.RewardVideoListener() {
                @Override
                public void onRewardVideoCached() {
                    onAdReady();
                }

                @Override
                public void onRewardEarned(String posId, boolean valid, boolean rewarded, Object err) {
                    if (groMoreCodeId.equals(posId)) {
                        callback.onReward(posId, valid, rewarded, err);
                    }
                }

                @Override
                public void onRewardClosed() {
                    loadGroMore();
                }

                @Override
                public void onShowFailed(CommenCSJToastEntity toast) {
                    // GroMore 展示失败，尝试直接用穿山甲
                    if (csjLoader != null) {
                        // CSJ exists only after a GroMore load failure created it; before that
                        // GroMore is reloaded instead.
                        if (toast != null) {
                            csjLoader.showRewardVideoWithToast(csjCodeId, toast);
                        } else {
                            csjLoader.showRewardVideo(csjCodeId);
                        }
                    } else {
                        loadGroMore();
                    }
                }

                @Override
                public void onLoadFailed() {
                    // A groMore load failure starts the csj chain, and a csj load failure in turn
                    // starts ylh.
                    loadCsj();
                }
            });
        }
        Logger.error(tag + "=groMoreLoad=", "开始加载"+ "groMoreCodeId=" + groMoreCodeId);
        groMoreLoader.preloadWhenReady(groMoreCodeId);
    }

    /**
     * Frees each loader and sets it to null, so the next load call builds a fresh one.
     * rewardPending, waitingReward and the dialog are left as they are.
     */
    public void releaseAll() {
        if (groMoreLoader != null) {
            groMoreLoader.releaseAds();
            groMoreLoader = null;
        }
        if (csjLoader != null) {
            csjLoader.release();
            csjLoader = null;
        }
        if (ylhLoader != null) {
            ylhLoader.clearCache();
            ylhLoader = null;
        }
    }

    /**
     * Example: the user taps while loading, so tryShowReward sets waitingReward and opens the
     * dialog. When a cache callback arrives, this closes the dialog and calls tryShowReward again,
     * which now reaches groMoreLoader because rewardPending is false.
     */
    public void onAdReady() {
        rewardPending = false;
        // 关闭加载对话框
        dismissLoading();

        // 根据用户是否触发领取动作，决定展示流程
        if (waitingReward) {
            waitingReward = false;
            if (pendingToast != null) {
                showRewardWithToast(pendingToast);
            } else {
                tryShowReward();
            }
        }
    }

    /**
     * Shows only through groMoreLoader; when it is null, nothing is shown and nothing is deferred.
     */
    public void tryShowReward() {
        if (rewardPending) {
            waitingReward = true;
            showLoadingDialog();
            return;
        } else {
            if (groMoreLoader != null) {
                groMoreLoader.showRewardVideo(groMoreCodeId);
            }
        }
    }

    public void showRewardWithToast(CommenCSJToastEntity toast) {
        // The toast is saved first, so a deferred show started from onAdReady still uses it.
        this.pendingToast = toast;

        if (rewardPending) {
            waitingReward = true;
            showLoadingDialog();
            return;
        } else {
            if (groMoreLoader != null) {
                groMoreLoader.showRewardVideoWithToast(groMoreCodeId, toast);
            }
        }
    }

    /**
     * The show is skipped while the activity is finishing or destroyed, or while the dialog is
     * already up. The dismiss listener clears the field, so after each dismissal the next call
     * builds a new dialog.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity, true);
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        loadingDialog.setOnDismissListener(this::onDialogDismiss);
    }

    private void onDialogDismiss(DialogInterface dialog) {
        loadingDialog = null;
    }

}
