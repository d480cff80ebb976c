package app.common.core.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.yj.zbsdk.core.utils.PathUtils;

/**
 * Small device helpers that the module_app pages share: the file path behind a picked image's
 * Uri, and closing the soft keyboard.
 */
public class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();

    public static ConfigManager getInstance() {
        return instance;
    }

    /** The file path that a content or file Uri points at, or null. */
    public String getPathFromUri(Context context, Uri uri) {
        return PathUtils.getPath(uri, context);
    }

    /** Hides the soft keyboard from view; with clearFocus the view gives up its focus too. */
    public void hideKeyboard(Activity activity, View view, boolean clearFocus) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (clearFocus) {
            view.clearFocus();
        }
    }

    /** A config page URL as the app opens it (TaskHelper.buildUrl: the user's parameters for the ad id). */
    public String buildUrl(int adId, String url) {
        return app.cpa.task.TaskHelper.getInstance().buildUrl(adId, url);
    }
}
