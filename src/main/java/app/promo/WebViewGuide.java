package app.promo;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.yj.zbsdk.R;

import app.cpa.task.TaskHelper;
import app.util.PrefCache;
import f.e.a.a.b.a_2;
import app.cancel.CancelHandle;
import app.listener.ShowHideListener;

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
        a_2 builder = f.e.a.a.a_2.a(activity);
        builder.d("tuiaWebViewPage");
        builder.e(new ShowHideListener() {
            @Override
            public void onHide(CancelHandle cancelHandle) {
            }

            @Override
            public void onShow(CancelHandle cancelHandle) {
                // The "sp_webview_guide" flag is written only when autoShow is true. A manual show
                // leaves it untouched.
                if (autoShow) {
                    PrefCache.getInstance().putBoolean2("sp_webview_guide", true);
                }
            }
        });
        builder.f(index -> {
        });
        builder.b(true);
        f.e.a.a.e.a_2 config = f.e.a.a.e.a_2.j();
        {
            config.m(R.layout.layout_webview_guide0);
            config.n((view, cancelHandle) -> {

            });
        }
        builder.a(config);
        f.e.a.a.e.a_2 config1 = f.e.a.a.e.a_2.j();
        {
            config1.m(R.layout.layout_webview_guide1);
            config1.n((view, cancelHandle) -> {

            });
        }
        builder.a(config1);
        f.e.a.a.e.a_2 config2 = f.e.a.a.e.a_2.j();
        {
            config2.m(R.layout.layout_webview_guide2);
            config2.n((view, cancelHandle) -> {
                ImageView sys = (ImageView) view.findViewById(R.id.sys);
                ImageView my = (ImageView) view.findViewById(R.id.my);
                // On the third layout, sys is hidden and my is shown.
                sys.setVisibility(View.GONE);
                my.setVisibility(View.VISIBLE);
            });
        }
        builder.a(config2);
        builder.g();
    }

}
