/*
 * Shows a promotional image built from a URL-decoded JSON string. initViews parses the string into
 * a JumpDataEntity, loads its imgSrc and, when width and height are both nonzero, sizes the image
 * to 270dp wide while keeping that aspect ratio. Tapping the image hands the same JSON to
 * JumpHelper, calls onFail(null) and dismisses. The close control calls onReceive(null) and
 * dismisses, so the callback can tell the two actions apart.
 */
package app.dialog.promo;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.sjlsb.databinding.DialogActivityHomeBinding;

import app.dialog.BaseDialog;
import app.callback.ValueCallback;
import app.cpa.task.JumpHelper;
import app.image.ImageLoader;
import app.util.LogUtil;
import app.util.ScreenUtils;
import app.util.StringUtils;
import com.alibaba.fastjson.JSON;

/**
 * 通用活动弹窗（主页用）
 */
public class PromoDialog extends BaseDialog<DialogActivityHomeBinding> {

    public String promoJson; // 活动JSON数据

    public PromoDialog(Activity c, String jsonData, ValueCallback l) {
        super(c, false, false, l);
        // Decoded once here, so the parser and the jump handler both get the decoded text.
        this.promoJson = StringUtils.decodeUrl(jsonData);
    }

    // 跳转点击事件
    private void onJumpClick(View v) {
        JumpHelper.getInstance().handleJumpJson((Activity) context, promoJson);
        if (listener != null) {
            listener.onFail(null);
        }
        dismiss();
    }

    // 关闭点击事件
    private void onCloseClick(View v) {
        if (listener != null) {
            listener.onReceive(null);
        }
        dismiss();
    }

    @Override
    public void initDialog() {
        data = DialogActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dpToPx(context, 270.0F);
    }

    @Override
    public void loadData() {
        // 界面事件监听
        data.imageView.setOnClickListener(this::onJumpClick);
        data.clickableImage.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void initViews() {
        LogUtil.error("通用活动数据json===", promoJson);
        try {
            JumpDataEntity jdata = JSON.parseObject(promoJson, JumpDataEntity.class);
            if (jdata != null) {
                if (StringUtils.isNotBlank(jdata.imgSrc)) {
                    LogUtil.error("首页通用活动数据图片地址", "" + jdata.imgSrc);
                    ImageLoader.loadUrlImage(context, jdata.imgSrc, data.imageView);
                }
                // Width is the divisor, and a zero height would give a zero-height image, so both
                // are checked; otherwise the layout's own size stays.
                if (jdata.width != 0 && jdata.height != 0) {
                    int w = ScreenUtils.dpToPx(context, 270.0F);
                    // Multiplying before dividing keeps integer precision; at 810px wide, a
                    // 600x400 image gives 810*400/600 = 540px.
                    int h = w * jdata.height / jdata.width;
                    ScreenUtils.setViewSize((Activity) context, data.imageView, w, h);
                }
            }
        } catch (Exception e) {
            // A parse error is only logged, and the dialog still shows with whatever the layout
            // holds.
            e.printStackTrace();
            LogUtil.error("首页邀请弹框数据解析异常", e.toString());
        }
    }
}
