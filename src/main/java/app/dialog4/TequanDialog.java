package app.dialog4;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.belnelin.common_dear.bean.CashBannerEntity;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.DialogTequanBinding;

import app.banner.CashBannerAdapter;
import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.ScreenUtils;

import java.util.Iterator;
import java.util.List;

/**
 * Shows cash banners in a carousel with a rotating divider. Close reports onReceive and the
 * divider reports onFail, then both dismiss.
 */
public class TequanDialog extends BaseDialog<DialogTequanBinding> {

    public List<CashBannerEntity> banners;
    public CashBannerAdapter bannerAdapter;
    public boolean hasBanners;
    public Animation rotateAnimation;

    public TequanDialog(Activity context, List<CashBannerEntity> banners, ValueCallback listener) {
        super(context, false, false, listener);
        // The list is kept by reference. refreshBanners removes entries through its iterator, so
        // the caller's list shrinks too and must support removal.
        this.banners = banners;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initDialog() {
        data = DialogTequanBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // -1 is MATCH_PARENT, so the window spans the full width.
        params.width = -1;
    }

    @Override
    public void loadData() {
        data.ivQuit.setOnClickListener(view -> onCloseClick(view));
        data.viewLine.setOnClickListener(view -> onConfirmClick(view));
    }

    @Override
    public void initViews() {
        // Height is width * 372 / 375, e.g. 750 gives 744. Multiplying first keeps integer
        // division from collapsing the ratio to 0.
        ScreenUtils.setViewSize((Activity) context, data.topLayout1, statusBarHeight, statusBarHeight * 372 / 375);
        startFadeAnimation();
        startRotateAnimation(data.viewLine);
        refreshBanners();
    }

    public final void startFadeAnimation() {
        // 创建一个渐显动画
        Animation fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in_out_alpha);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        fadeIn.setInterpolator(linearInterpolator);

        // 将动画应用到View
        data.logoImg.startAnimation(fadeIn);
    }

    public final void startRotateAnimation(View view) {
        // 加载动画资源
        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_animation);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(linearInterpolator);
        view.startAnimation(rotateAnimation);
    }

    public void refreshBanners() {
        // A null or empty list leaves the content layout and carousel untouched.
        if (banners != null && banners.size() > 0) {
            Iterator<CashBannerEntity> iterator = banners.iterator();
            while (iterator.hasNext()) {
                CashBannerEntity entity = iterator.next();
                // Entries with opeType 1 are dropped before display. If all are dropped, the
                // content is still shown with an empty list.
                if (entity.getOpeType() == 1) { // 符合条件则删除
                    iterator.remove();
                }
            }
            data.topLayout2.setVisibility(View.VISIBLE);
            // The adapter is created once. Later refreshes reuse it through setData.
            if (bannerAdapter == null) {
                bannerAdapter = new CashBannerAdapter(context, 1, banners);
                data.bVBanner.setAdapter(bannerAdapter);
            } else {
                bannerAdapter.setData(banners);
            }
            if (!hasBanners) {
                hasBanners = true;
            }
            // Stopping first means a refresh restarts the carousel instead of calling start on one
            // already running.
            data.bVBanner.stop();
            data.bVBanner.start();
        }
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onFail(null);
        }
        dismiss();
    }

    private void onCloseClick(View view) {
        if (listener != null) {
            listener.onReceive(null);
        }
        dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the rotation is kept in a field. The fade animation is not cancelled here.
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
            rotateAnimation = null;
        }
    }

}
