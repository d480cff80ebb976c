/*
 * Shows a one-page overlay guide that points at the sign-in list through NewbieGuide.
 * showSignGuide builds the guide with the "commen_sign_guide" label. It forwards show and hide to
 * the caller's ProgressCallback and inflates the common_sign_guide layout as the single page. When
 * the highlight callback fires, it sizes the banner to the screen width and pads the guide's frame
 * down to the sign list's on-screen position, which it reads with getViewLocationInWindow.
 */
package app.promo;

import app.highlight.HighlightConfig;
import com.app.hubert.guide.core.Builder;
import app.cancel.CancelHandle;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.yj.zbsdk.R;

import app.callback.ProgressCallback;
import app.config.BaseConfig;
import app.util.ScreenUtils;
import app.listener.ShowHideListener;
import app.listener.OnHighlightClickListener;
import app.listener.OnStepChangedListener;

public class SignGuide implements BaseConfig {

    /**
     * Get instance object or create one if it's not exist.
     *
     * @return the shared SignGuide instance
     */
    public static SignGuide getInstance() {
        // Double-checked locking on a volatile field, so the instance is built once and other
        // threads see it fully constructed.
        if (instance == null) {
            synchronized (SignGuide.class) {
                if (instance == null) {
                    instance = new SignGuide();
                }
            }
        }
        return instance;
    }

    public static volatile SignGuide instance;

    public int[] getViewLocationInWindow(View targetView) {
        // The array holds x at index 0 and y at index 1, in window coordinates; the view must
        // already be laid out for these to be meaningful.
        int[] location = new int[2];
        targetView.getLocationInWindow(location);
        return location;
    }

    /**
     * hideCallback may be null; signView is read later, inside the highlight callback, so it must
     * still be attached when that runs.
     */
    public void showSignGuide(final Activity activity, float dimAmount, final RecyclerView signView, final ProgressCallback hideCallback) {
        Builder builder = com.app.hubert.guide.NewbieGuide.with(activity);
        builder.setLabel("commen_sign_guide");
        builder.setOnGuideChangedListener(new ShowHideListener() {

            @Override
            public void onHide(CancelHandle cancelHandle) {
                if (null != hideCallback) {
                    // The cancel handle from the library is passed straight to the caller on hide,
                    // while onShow only signals start without it.
                    hideCallback.onResult(cancelHandle);
                }
            }

            @Override
            public void onShow(CancelHandle cancelHandle) {
                if (null != hideCallback) {
                    hideCallback.onStart();
                }
            }
        });
        builder.setOnPageChangedListener(new OnStepChangedListener() {
            @Override
            public void onStepChanged(int index) {
            }
        });
        // The alwaysShow flag is passed as true to the builder together with the label set above.
        builder.alwaysShow(true);
        HighlightConfig config = HighlightConfig.create();
        {
            config.setLayout(R.layout.common_sign_guide);
            config.setClickListener(new OnHighlightClickListener() {
                @Override
                public void onHighlightClick(View itemView, CancelHandle cancelHandle) {
                    FrameLayout llBottom = itemView.findViewById(R.id.layout);
                    LinearLayout parent = itemView.findViewById(R.id.rlBgLayout);
                    int width = ScreenUtils.getScreenWidth(activity);
                    // The banner keeps a 375:129 aspect from the screen width using integer math,
                    // e.g. width 1080 gives 1080*129/375 = 139320/375 = 371 px high.
                    ScreenUtils.setViewSize(activity, parent, width, width * 129 / 375);
                    // place the guide just above the sign list
                    int[] bottomLocal = getViewLocationInWindow(signView);
                    int topOffset = ScreenUtils.dp2px(activity, 18);
                    // Only the top padding changes: the sign list's window y minus 18 dp in
                    // pixels, e.g. y 600 with a 54 px offset gives 546.
                    llBottom.setPadding(0, bottomLocal[1] - topOffset, 0, 0);
                }
            });
        }
        builder.addGuidePage(config);
        builder.show();
    }
}
