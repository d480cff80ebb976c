/*
 * A configurable dialog with an optional top image, a title, a message and left and right buttons.
 * Each text view is hidden when its text is blank. The window is the screen width minus 40dp. Left
 * reports onReceive(null) and right reports onFail(null) to the listener, if set, and both close
 * the dialog. imageRes, imageWidth and imageHeight have no constructor parameter, so they must be
 * set on the fields before loadData reads them.
 */
package app.dialog3;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.databinding.DialogCommomSimpleBinding;

import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.image.ImageLoader;
import app.util.ScreenUtils;
import app.util.StringUtils;

public class TwoButtonDialog extends BaseDialog<DialogCommomSimpleBinding> {

    public String title;
    public String imageUrl;
    public String message;
    public String leftButtonText;
    public String rightButtonText;
    /**
     * -1 hides the image, 0 shows the image view with whatever the layout gives it, and a positive
     * value loads that drawable resource. An imageUrl that is not blank overrides all three.
     */
    public int imageRes = -1;
    public int imageWidth;
    public int imageHeight;
    /**
     * These are color resource ids, resolved with getColor in loadData.
     */
    public int titleColor = R.color.black;
    public int messageColor = R.color.soft;
    public int titleGravity = Gravity.CENTER;
    public int messageGravity = Gravity.CENTER;

    public TwoButtonDialog(Activity activity, String title, String imageUrl, String message, String leftButtonText, String rightButtonText, ValueCallback listener) {
        super(activity, false, false, listener);
        this.title = title;
        this.imageUrl = imageUrl;
        this.message = message;
        this.leftButtonText = leftButtonText;
        this.rightButtonText = rightButtonText;
    }

    public TwoButtonDialog(Activity activity, String title, String message, String leftButtonText, String rightButtonText, ValueCallback listener) {
        super(activity, false, false, listener);
        this.title = title;
        this.message = message;
        this.leftButtonText = leftButtonText;
        this.rightButtonText = rightButtonText;
    }

    public TwoButtonDialog(Activity activity, String title,
                           String message, String leftButtonText, String rightButtonText,
                           int titleColor, int titleGravity,
                           int messageColor, int messageGravity,
                           ValueCallback listener) {
        super(activity, false, false, listener);
        this.title = title;
        this.message = message;
        this.leftButtonText = leftButtonText;
        this.rightButtonText = rightButtonText;
        this.titleColor = titleColor;
        this.titleGravity = titleGravity;
        this.messageColor = messageColor;
        this.messageGravity = messageGravity;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams windowAttributes) {
        // For example, a 1080px screen at density 3 gives 1080 - 120 = 960px, leaving 40dp of
        // space in total beside the dialog.
        windowAttributes.width = ScreenUtils.getScreenWidth((Activity) context) - ScreenUtils.dpToPx(context, 40.0F);
    }

    private void onLeftClick(View view) {
        if (listener != null) {
            listener.onReceive(null);
        }
        dismiss();
    }

    private void onRightClick(View view) {
        if (listener != null) {
            listener.onFail(null);
        }
        dismiss();
    }

    @Override
    public void initDialog() {
        this.data = DialogCommomSimpleBinding.inflate(getLayoutInflater());
        setContentView(this.data.getRoot());
    }

    @Override
    public void initViews() {
        data.tvCancel.setOnClickListener(view ->
        {
            onLeftClick(view);
        });
        data.tvOk.setOnClickListener(view ->
        {
            onRightClick(view);
        });
    }

    @Override
    public void loadData() {
        // imageUrl format: url;width;height
        if (StringUtils.isNotBlank(imageUrl)) {
            data.ivTop.setVisibility(View.VISIBLE);
            String[] array = imageUrl.split(";");
            ImageLoader.loadUrlImage(context, array[0], data.ivTop);
            if (array.length >= 3) {
                ScreenUtils.setViewSize((Activity) context, data.ivTop, Integer.parseInt(array[1]), Integer.parseInt(array[2]));
            }
        } else if (imageRes > 0) {
            // The view size is set only when both imageWidth and imageHeight are positive.
            data.ivTop.setVisibility(View.VISIBLE);
            data.ivTop.setImageResource(imageRes);
            if (imageWidth > 0 && imageHeight > 0) {
                ScreenUtils.setViewSize((Activity) context, data.ivTop, imageWidth, imageHeight);
            }
        } else if (imageRes == 0) {
            // Shows the view without setting any image, so it displays whatever the layout
            // defines.
            data.ivTop.setVisibility(View.VISIBLE);
        } else {
            data.ivTop.setVisibility(View.GONE);
        }
        // Blank means null, empty or whitespace only, as StringUtils.isNotBlank decides; the same
        // test hides each button.
        if (StringUtils.isNotBlank(title)) {
            data.tvTitle.setVisibility(View.VISIBLE);
            data.tvTitle.setText(title);
        } else {
            data.tvTitle.setVisibility(View.GONE);
        }
        if (StringUtils.isNotBlank(message)) {
            data.tvCenter.setVisibility(View.VISIBLE);
            data.tvCenter.setText(message);
        } else {
            data.tvCenter.setVisibility(View.GONE);
        }
        if (StringUtils.isNotBlank(leftButtonText)) {
            data.tvCancel.setText(leftButtonText);
            data.tvCancel.setVisibility(View.VISIBLE);
        } else {
            data.tvCancel.setVisibility(View.GONE);
        }
        if (StringUtils.isNotBlank(rightButtonText)) {
            data.tvOk.setVisibility(View.VISIBLE);
            data.tvOk.setText(rightButtonText);
        } else {
            data.tvOk.setVisibility(View.GONE);
        }

        // Colors and gravity are applied even to views hidden above, so they are ready if a view
        // is shown later.
        data.tvTitle.setTextColor(getContext().getResources().getColor(titleColor));
        data.tvTitle.setGravity(titleGravity);

        data.tvCenter.setTextColor(getContext().getResources().getColor(messageColor));
        data.tvCenter.setGravity(messageGravity);
    }
}
