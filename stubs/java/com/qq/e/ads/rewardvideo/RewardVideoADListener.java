/*
 * Stand-in for the GDT (Tencent YLH) ad SDK com.qq.e, which no registry serves. It loads at once,
 * shows nothing of its own and reports shown, completed, rewarded and closed, so that the app's own
 * reward and fallback code runs. Only the members the app calls are here; com.qq.e.R comes from
 * the app's resources.
 */
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public interface RewardVideoADListener {
    void onADLoad();

    void onVideoCached();

    void onADShow();

    void onADExpose();

    void onReward(Map<String, Object> map);

    void onADClick();

    void onVideoComplete();

    void onADClose();

    void onError(AdError error);
}
