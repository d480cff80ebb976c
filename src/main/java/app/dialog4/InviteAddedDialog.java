/*
 * Shows one image, loaded from a URL and sized to the screen, plus a second image that acts as a
 * close control. Tapping the first image notifies the listener through onFail(null) and then
 * dismisses. Tapping the second image only dismisses.
 */
package app.dialog4;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogInviteAddedBinding;

import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.image.ImageLoader;
import app.util.ScreenUtils;
import app.util.StringUtils;

public class InviteAddedDialog extends BaseDialog<DialogInviteAddedBinding> {

    public final String imageUrl;

    public InviteAddedDialog(Activity context,
                             String imageUrl, int gravity, ValueCallback listener) {
        super(context, gravity, listener);
        this.imageUrl = imageUrl;
    }

    @Override
    public void initDialog() {
        data = DialogInviteAddedBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void loadData() {
        data.secondImage.setOnClickListener(v -> onCloseClick(v));
        data.firstImage.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    public void initViews() {
        int width = ScreenUtils.getScreenWidth((Activity) context);
        int imageWidth = width - ScreenUtils.dpToPx(context, 104);
        // Keeps a 270:360 width-to-height ratio. For example, on a 1080 px screen where
        // dpToPx(104) returns 312, the width is 768 and the height is 768 * 360 / 270 = 1024.
        // Multiplying before dividing limits integer rounding to a single step.
        int imageHeight = imageWidth * 360 / 270;
        ScreenUtils.setViewSize((Activity) context, data.firstImage, imageWidth, imageHeight);
        // A blank URL skips loading, but the computed size has already been applied to the view.
        if (StringUtils.isNotBlank(imageUrl)) {
            ImageLoader.loadUrlImage(context, imageUrl, data.firstImage);
        }
    }


    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        listener.onFail(null);
        dismiss();
    }
}
