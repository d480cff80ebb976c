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
     * -1 hides the image. 0 shows the image view with whatever the layout sets. A positive value
     * is a drawable resource id.
     */
    public int imageRes = -1;
    public int imageWidth;
    public int imageHeight;
    /**
     * The color fields must hold color resource ids, since initData resolves them with getColor.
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
        // Screen width minus 40dp, leaving 20dp on each side.
        windowAttributes.width = ScreenUtils.getScreenWidth((Activity) context) - ScreenUtils.dpToPx(context, 40.0F);
    }

    /**
     * Left reports onReceive(null) and right reports onFail(null); both dismiss even without a
     * listener.
     */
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
        data.tvLeft.setOnClickListener(view ->
        {
            onLeftClick(view);
        });
        data.tvRight.setOnClickListener(view ->
        {
            onRightClick(view);
        });
    }

    @Override
    public void loadData() {
        // imageUrl format: url;width;height
        if (StringUtils.isNotBlank(imageUrl)) {
            data.ivImage.setVisibility(View.VISIBLE);
            // Example: "a.png;300;200" loads a.png and resizes the view to 300 by 200. The URL
            // itself cannot contain ';'. With fewer than three parts the image loads without
            // resizing, and a non-numeric width or height makes parseInt throw.
            String[] array = imageUrl.split(";");
            ImageLoader.loadUrlImage(context, array[0], data.ivImage);
            if (array.length >= 3) {
                ScreenUtils.resizeView((Activity) context, data.ivImage, Integer.parseInt(array[1]), Integer.parseInt(array[2]));
            }
        } else if (imageRes > 0) {
            data.ivImage.setVisibility(View.VISIBLE);
            data.ivImage.setImageResource(imageRes);
            if (imageWidth > 0 && imageHeight > 0) {
                ScreenUtils.resizeView((Activity) context, data.ivImage, imageWidth, imageHeight);
            }
        } else if (imageRes == 0) {
            data.ivImage.setVisibility(View.VISIBLE);
        } else {
            data.ivImage.setVisibility(View.GONE);
        }
        if (StringUtils.isNotBlank(title)) {
            data.tvTitle.setVisibility(View.VISIBLE);
            data.tvTitle.setText(title);
        } else {
            data.tvTitle.setVisibility(View.GONE);
        }
        if (StringUtils.isNotBlank(message)) {
            data.tvContent.setVisibility(View.VISIBLE);
            data.tvContent.setText(message);
        } else {
            data.tvContent.setVisibility(View.GONE);
        }
        // Blank button text hides that button, so passing both texts blank leaves the dialog with
        // no button.
        if (StringUtils.isNotBlank(leftButtonText)) {
            data.tvLeft.setText(leftButtonText);
            data.tvLeft.setVisibility(View.VISIBLE);
        } else {
            data.tvLeft.setVisibility(View.GONE);
        }
        if (StringUtils.isNotBlank(rightButtonText)) {
            data.tvRight.setVisibility(View.VISIBLE);
            data.tvRight.setText(rightButtonText);
        } else {
            data.tvRight.setVisibility(View.GONE);
        }

        data.tvTitle.setTextColor(getContext().getResources().getColor(titleColor));
        data.tvTitle.setGravity(titleGravity);

        data.tvContent.setTextColor(getContext().getResources().getColor(messageColor));
        data.tvContent.setGravity(messageGravity);
    }
}
