package app.promo;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.core.Controller;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.yj.zbsdk.R;

import app.cpa.task.TaskHelper;
import app.util.PrefCache;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.listener.OnGuideChangedListener;

public class WebViewGuide {

    /**
     * Get instance object or create one if it's not exist.
     *
     * @return the shared WebViewGuide instance
     */
    public static WebViewGuide getInstance() {
        if (instance == null) {
            // Locks on TaskHelper.class rather than WebViewGuide.class.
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
     * Adds three layouts, guide0, guide1 and guide2, in that order. Only the third one changes its
     * views.
     */
    public void showWebViewGuide(final Activity activity, final boolean autoShow) {
        Builder builder = com.app.hubert.guide.NewbieGuide.with(activity);
        builder.setLabel("tuiaWebViewPage");
        builder.setOnGuideChangedListener(new OnGuideChangedListener() {
            @Override
            public void onRemoved(Controller cancelHandle) {
            }

            @Override
            public void onShowed(Controller cancelHandle) {
                // The "sp_webview_guide" flag is written only when autoShow is true. A manual show
                // leaves it untouched.
                if (autoShow) {
                    PrefCache.getInstance().putBoolean2("sp_webview_guide", true);
                }
            }
        });
        builder.setOnPageChangedListener(index -> {
        });
        builder.alwaysShow(true);
        GuidePage config = GuidePage.newInstance();
        {
            config.setLayoutRes(R.layout.layout_webview_guide0);
            config.setOnLayoutInflatedListener((view, cancelHandle) -> {

            });
        }
        builder.addGuidePage(config);
        GuidePage config1 = GuidePage.newInstance();
        {
            config1.setLayoutRes(R.layout.layout_webview_guide1);
            config1.setOnLayoutInflatedListener((view, cancelHandle) -> {

            });
        }
        builder.addGuidePage(config1);
        GuidePage config2 = GuidePage.newInstance();
        {
            config2.setLayoutRes(R.layout.layout_webview_guide2);
            config2.setOnLayoutInflatedListener((view, cancelHandle) -> {
                ImageView sys = (ImageView) view.findViewById(R.id.sys);
                ImageView my = (ImageView) view.findViewById(R.id.my);
                // On the third layout, sys is hidden and my is shown.
                sys.setVisibility(View.GONE);
                my.setVisibility(View.VISIBLE);
            });
        }
        builder.addGuidePage(config2);
        builder.show();
    }

}
