/*
 * Shows a three-page NewbieGuide overlay for a web view page under the "tuiaWebViewPage" label.
 * Each page inflates its own layout. Only the third page's highlight callback changes anything: it
 * swaps which of two images is visible. When autoShow is true, showing the guide also stores a
 * "sp_webview_guide" flag in PrefCache.
 */
package app.promo;

import app.highlight.HighlightConfig;
import app.cancel.CancelHandle;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.yj.zbsdk.R;

import app.cpa.task.TaskHelper;
import app.util.PrefCache;
import com.app.hubert.guide.core.Builder;
import app.listener.ShowHideListener;

public class WebViewGuide {

    /**
     * Get instance object or create one if it's not exist.
     *
     * @return the shared WebViewGuide instance
     */
    public static WebViewGuide getInstance() {
        // Lazy creation with a second check inside the lock; the lock object here is the
        // TaskHelper class.
        if (instance == null) {
            synchronized (TaskHelper.class) {
                if (instance == null) {
                    instance = new WebViewGuide();
                }
            }
        }
        return instance;
    }

    public static WebViewGuide instance;

    /**
     * Pages show in the order they are added below.
     */
    public void showWebViewGuide(final Activity activity, final boolean autoShow) {
        Builder builder = com.app.hubert.guide.NewbieGuide.with(activity);
        builder.setLabel("tuiaWebViewPage");
        builder.setOnGuideChangedListener(new ShowHideListener() {
            @Override
            public void onHide(CancelHandle cancelHandle) {
            }

            @Override
            public void onShow(CancelHandle cancelHandle) {
                // The flag is written only for automatic shows, so a guide opened with autoShow
                // false leaves the stored value unchanged.
                if (autoShow) {
                    PrefCache.getInstance().putBoolean("sp_webview_guide", true);
                }
            }
        });
        builder.setOnPageChangedListener(index -> {
        });
        builder.alwaysShow(true);
        HighlightConfig config = HighlightConfig.create();
        {
            config.setLayout(R.layout.layout_webview_guide0);
            // Empty handler, so this page's highlight callback has no effect.
            config.setClickListener((view, cancelHandle) -> {

            });
        }
        builder.addGuidePage(config);
        HighlightConfig config1 = HighlightConfig.create();
        {
            config1.setLayout(R.layout.layout_webview_guide1);
            // Also an empty handler, for the second page.
            config1.setClickListener((view, cancelHandle) -> {

            });
        }
        builder.addGuidePage(config1);
        HighlightConfig config2 = HighlightConfig.create();
        {
            config2.setLayout(R.layout.layout_webview_guide2);
            config2.setClickListener((view, cancelHandle) -> {
                // Both ids must exist in layout_webview_guide2, or findViewById returns null and
                // the visibility calls throw.
                ImageView sys = view.findViewById(R.id.sys);
                ImageView my = view.findViewById(R.id.my);
                // Hides the sys image and shows the my image, and nothing here reverses the swap.
                sys.setVisibility(View.GONE);
                my.setVisibility(View.VISIBLE);
            });
        }
        builder.addGuidePage(config2);
        builder.show();
    }

}
