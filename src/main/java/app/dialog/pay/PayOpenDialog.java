/*
 * Bounty red-envelope dialog that shows the sender's avatar and nickname, a banner ad, a confirm
 * image and a close image. initViews creates a WeakHandler and schedules message 6001 for 3000 ms
 * later. onMessage then makes firstImage visible, and firstImage is the close control wired in
 * loadData. Confirm reports through the listener's onFail with null and dismisses, while close
 * only dismisses. The window width and the banner request both use 300.
 */
package app.dialog.pay;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogPayOpenBinding;
import com.belnelin.sjlsb.payredenvelope.PayRedEnvelopeEntity;

import app.dialog.BaseDialog;
import app.callback.ValueCallback;
import app.ads.BannerAdManager;
import app.util.WeakHandler;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.util.ScreenUtils;

/**
 * 赏金红包弹窗，关闭按钮在 3 秒后显示
 */
public class PayOpenDialog extends BaseDialog<DialogPayOpenBinding> implements WeakHandler.MessageListener {

  public DialogPayOpenBinding binding;
  public WeakHandler handler;
  public PayRedEnvelopeEntity redEnvelope;

  public PayOpenDialog(Activity activity, PayRedEnvelopeEntity redEnvelope, ValueCallback listener) {
    super(activity, false, false, listener);
    this.redEnvelope = redEnvelope;
  }

  // ===== 绑定点击事件 ======

  private void onConfirmClick(View v) {
    // With a null listener the confirm tap neither calls back nor dismisses.
    if (listener != null) {
      listener.onFail(null);
      dismiss();
    }
  }

  private void onCloseClick(View v) {
    dismiss();
  }

  // ====== BaseDialog 重写的方法 ======

  @Override
  public void initDialog() {
    binding = DialogPayOpenBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
  }

  @Override
  public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
    layoutParams.width = ScreenUtils.dpToPx(context, 300.0F);
    loadAd();
  }

  @Override
  public void onClick(View v) {
  }

  @Override
  public void loadData() {
    binding.secondImage.setOnClickListener(this::onConfirmClick);
    binding.firstImage.setOnClickListener(this::onCloseClick);
  }

  @Override
  public void initViews() {
    handler = new WeakHandler(this);
    handler.removeMessages(6001);
    handler.sendEmptyMessageDelayed(6001, 3000L);
    // A null entity leaves the layout's default avatar and title. Each field is also applied only
    // when StringUtils.isNotBlank passes, so a blank nickname keeps the default title.
    if (redEnvelope != null) {
      if (StringUtils.isNotBlank(redEnvelope.faceUrl)) {
        ImageLoader.loadPlainWithContext(context, redEnvelope.faceUrl, binding.roundedImage);
      }
      if (StringUtils.isNotBlank(redEnvelope.nickName)) {
        // The title becomes the nickname followed by a fixed suffix.
        binding.titleText.setText(redEnvelope.nickName + "的赏金红包");
      }
    }
  }

  public final void loadAd() {
    presenter = new BannerAdManager((Activity) context);
    presenter.loadBannerAd(binding.layout, "YOUR_BANNER_AD_CODE_ID", 300, 0);
  }

  // ====== WeakHandler.MessageListener 实现的方法 ======

  @Override
  public void onMessage(Message message) {
    // Any other message id is ignored.
    switch (message.what) {
      case 6001:
        binding.firstImage.setVisibility(View.VISIBLE);
        break;
      default:
        break;
    }
  }
}
