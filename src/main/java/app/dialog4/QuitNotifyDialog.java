/*
 * Shows a quit-confirmation dialog that fills in a random number and the given amount, then
 * reports the user's choice. Clicking titleText ends with onFail, clicking hintText ends with
 * onReceive, and the close view dismisses without any callback.
 */
package app.dialog4;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.DialogQuitNotifyBinding;

import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.ScreenUtils;
import app.util.SpanUtil;

public class QuitNotifyDialog extends BaseDialog<DialogQuitNotifyBinding> {

    public float amount;

    public QuitNotifyDialog(@NonNull Context context, float suggestEarnedMoney, int themeResId, ValueCallback listener) {
        super(context, themeResId, listener);
        this.amount = suggestEarnedMoney;
    }

    private void onConfirmClick(View view) {
        // Both choice handlers dismiss first and then notify the listener with null.
        dismiss();
        if(listener != null){
            listener.onFail(null);
        }
    }

    private void onCancelClick(View view) {
        dismiss();
        if(listener != null){
            listener.onReceive(null);
        }
    }

    @Override
    public void initDialog() {
        data = DialogQuitNotifyBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // The width is written back to the window directly, and only when the dialog has a window.
        Window window = getWindow();
        if(window != null){
            params.width = ScreenUtils.dpToPx(context,280.0F);
            window.setAttributes(params);
        }
    }

    @Override
    public void loadData() {
        data.titleText.setOnClickListener(view -> onConfirmClick(view));
        data.hintText.setOnClickListener(view -> onCancelClick(view));
        findViewById(R.id.close).setOnClickListener(view -> dismiss());
    }

    @Override
    public void initViews() {
        showRandomReward();
    }

    @Override
    public void onClick(View view) {

    }

    public final void showRandomReward() {
        // Math.random() returns a value in [0, 1), so after truncation years falls between 60 and
        // 89 inclusive; that number is highlighted inside the formatted hint string.
        int years = (int) ((Math.random() * (90 - 60)) + 60);
        String tag = "" + years;
        SpannableString span = SpanUtil.INSTANCE.createSpan(String.format(context.getResources().getString(R.string.btn_continue_hint_text), tag), tag, context.getResources().getColor(R.color.task_detail_earned_text_color));
        data.leftText.setText(span);
        // amount is shown by float-to-string concatenation, with no rounding or currency
        // formatting.
        data.rightText.setText("" +  amount);

        // 配比
        int end = (int) (years * 0.6);
        // For example, years 75 gives end (int)(75 * 0.6) = 45 and rate 45 / 2 = 22 by integer
        // division.
        int rate = end / 2;
        data.contentText.setText("" + rate);
    }

}
