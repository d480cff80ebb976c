package shared.core.app.my.dialog;

import android.app.Activity;

import com.belnelin.common_dear.bean.VersionEntity;

import app.callback.ValueCallback;
import app.common.core.callback.DialogCallback;
import app.dialog.promo.UpdateVersionDialog;

/**
 * module_app's update dialog: the app's UpdateVersionDialog (tips, download with progress,
 * install), with its close reported to the DialogCallback as callNo.
 */
public class UpdateDialog extends UpdateVersionDialog {

    public UpdateDialog(Activity activity, VersionEntity version, DialogCallback callback) {
        super(activity, version, new ValueCallback() {
            @Override
            public void onReceive(Object response) {
                callback.callNo(response);
            }

            @Override
            public void onFail(Object error) {
                callback.callNo(error);
            }
        });
    }
}
