/*
 * Bottom sheet that shows the cash cow rules. The string given to the constructor is handed
 * unchanged to RichTextLoader, which renders it into the text view with jump support, and tapping
 * the image view closes the sheet.
 */
package app.dialog4;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.sjlsb.databinding.DialogCashCowRuleBinding;

import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.promo.RichTextLoader;

/**
 * 摇钱树规则弹窗
 * <p>
 * 功能说明：
 * 1. 显示规则内容
 * <p>
 * 布局文件：dialog_cash_cow_rule.xml
 */
public class CashCowRuleDialog extends BaseDialog<DialogCashCowRuleBinding> {

    public String url;

    /**
     * 构造函数
     *
     * @param context  上下文 Activity
     * @param str      规则内容
     * @param listener 回调监听器
     */
    public CashCowRuleDialog(Activity context, String str, ValueCallback listener) {
        super(context, "bottom", listener);
        this.url = str;

    }


    /**
     * 关闭按钮点击事件
     */
    private void onCloseClick(View view) {
        dismiss();
    }


    @Override
    public void initDialog() {

        data = DialogCashCowRuleBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        // A width of -1 is MATCH_PARENT, which gives a full-width sheet.
        layoutParams.width = -1;

    }

    @Override
    public void loadData() {
        data.imageView.setOnClickListener(view -> onCloseClick(view));
    }


    @Override
    public void initViews() {
       // url is passed exactly as the constructor received it, with no null or blank check here.
       RichTextLoader.showRichTextWithJump(context,data.textView,url);

    }



}
