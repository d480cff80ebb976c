/*
 * Binds each row of the video detail list, either a looping video with a label for its active use
 * or an express ad rendered into a frame. Playback starts and pauses as rows enter and leave the
 * window. A cover image hides the video until its first frame renders, and the load-more footer is
 * driven by the activity.
 */
package com.belnelin.sjlsb.videodetail;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnelin.common_dear.bean.VideoEntity;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemVideoDetailBinding;

import app.util.LogUtil;
import app.util.ToastUtils;
import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * Implementing LoadMoreModule is what gives getLoadMoreModule() its paging footer.
 */
public class VideoDetailAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> implements LoadMoreModule {

    public VideoDetailAdapter() {
        super(R.layout.item_video_detail);
    }

    @Override
    public void convert(BaseViewHolder holder, VideoEntity item) {
        ItemVideoDetailBinding binding = (ItemVideoDetailBinding) holder.getBinding();

        if (binding != null) {
            if (item != null) {
                binding.setVideo(item);
                // Clears any ad view a recycled holder still holds before this row is bound.
                binding.frameLayout.removeAllViews();

                if (item.viewType == 0){
                    binding.videoView.setVideoPath(item.url);
                    // The label names the use to close, checked in order: call, then lock screen,
                    // then wallpaper.
                    if (item.isUseCallPhone){
                        binding.nameText.setText("关闭来电视频");
                    }else if (item.isUseLockScreen){
                        binding.nameText.setText("关闭锁屏视频");
                    }else if (item.isUseWallpaper){
                        binding.nameText.setText("关闭壁纸视频");
                    }
                }else if (item.viewType == 1001){
                    if (item.ad != null) {
                        item.ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {

                            }

                            @Override
                            public void onAdShow(View view, int type) {

                            }

                            @Override
                            public void onRenderFail(View view, String msg, int code) {
                                ToastUtils.showNonErrorToast(msg);
                            }

                            @Override
                            public void onRenderSuccess(View view, float width, float height) {
                                // A view can have only one parent, so the ad view is detached from
                                // its previous row before being added.
                                if (view.getParent() != null){
                                    ((ViewGroup)view.getParent()).removeView(view);
                                }
                                binding.frameLayout.addView(view);
                            }
                        });
                        item.ad.render();
                    }
                }

            }

            // Applies bound values now rather than on the next frame, so a recycled row does not
            // draw the previous item.
            binding.executePendingBindings();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        LogUtil.error("qqq====","111111");
        ItemVideoDetailBinding binding = (ItemVideoDetailBinding) holder.getBinding();

        if (binding != null){
            if (binding.rootLayout.getVisibility() == View.VISIBLE){
                // Pauses a visible row's video once the row leaves the window.
                binding.videoView.pause();
            }
        }
    }

    @Override
    public void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        // Creates the data binding for the item view, so holder.getBinding() returns it in convert
        // and the attach and detach hooks.
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        LogUtil.error("qqq====","22222");
        ItemVideoDetailBinding binding = (ItemVideoDetailBinding) holder.getBinding();

        if (binding != null){

            // Shows the cover and starts playback. Once prepared, the player loops; when the first
            // video frame renders, the cover hides, and returning true marks the info as handled.
            if (binding.rootLayout.getVisibility() == View.VISIBLE){

                binding.coverImage.setVisibility(View.VISIBLE);
                binding.videoView.start();
                binding.videoView.setOnPreparedListener(mp -> {
                    mp.setLooping(true);
                    mp.start();
                });
                binding.videoView.setOnInfoListener((mp, what, extra) -> {
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START){
                            binding.coverImage.setVisibility(View.GONE);
                        }
                    return true;
                });
            }
        }
    }
}
