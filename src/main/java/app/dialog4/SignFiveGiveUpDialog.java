/*
 * A give-up confirmation dialog with a banner ad and three controls handled in onClick. The
 * first_text button dismisses and then reports listener.onFail(null); the second_text button and
 * the close image dismiss and then report listener.onReceive(null). The ad container is found
 * first because showAd needs it, then the remaining views are found by id.
 */
package app.dialog4;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnelin.common_dear.bean.TaskDialogEntity;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.DialogSignFiveGiveUpBinding;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.dialog.BaseDialog;

import java.util.List;

public class SignFiveGiveUpDialog extends BaseDialog<DialogSignFiveGiveUpBinding> {

    public TextView cancelButton;
    public TextView confirmButton;
    public RelativeLayout rootLayout;
    public FrameLayout adContainer;

    public SignFiveGiveUpDialog(Activity activity, int gravity, ValueCallback listener, List<TaskDialogEntity> list, int type) {
        super(activity, gravity, listener);
    }

    @Override
    public void initDialog() {
        data = DialogSignFiveGiveUpBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initViews() {
        adContainer = findViewById(R.id.ad_container);
        showAd();
        rootLayout = findViewById(R.id.layout_out);
        // layout_out clicks reach onClick, which has no branch for its id, so they do nothing
        // there.
        rootLayout.setOnClickListener(this);
        LinearLayout container = findViewById(R.id.layout_sign_five);
        confirmButton = findViewById(R.id.first_text);
        confirmButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.second_text);
        cancelButton.setOnClickListener(this);
        findViewById(R.id.image_view).setOnClickListener(this);
    }

    public final void showAd() {
        presenter = new BannerAdManager((Activity) context);
        // A new BannerAdManager replaces presenter on each call and requests a 300-wide banner
        // into adContainer.
        presenter.loadBannerAd(adContainer, "YOUR_AD_CODE_ID", 300, 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.first_text) {
            dismiss();
            if (listener != null) {
                listener.onFail(null);
            }
        } else if (id == R.id.image_view || R.id.second_text == id) {
            dismiss();
            if (listener != null) {
                listener.onReceive(null);
            }
        }
    }
}
