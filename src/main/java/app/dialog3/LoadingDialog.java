/*
 * Small loading dialog that inflates its binding layout and fixes the window at 162 by 132 dp; it
 * adds no view setup or data loading.
 */
package app.dialog3;

import android.app.Activity;
import android.view.WindowManager;

import com.belnelin.common_dear.databinding.DialogLoadingBinding;

import app.dialog.BaseDialog;
import app.util.ScreenUtils;

public class LoadingDialog extends BaseDialog<DialogLoadingBinding> {

    public LoadingDialog(Activity context, boolean isShowDefaultLoading) {
        super(context, isShowDefaultLoading);
    }

    @Override
    public void initDialog() {
        data = DialogLoadingBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void initViews() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        // Both sizes are converted from dp, so the size in pixels grows with screen density.
        layoutParams.width = ScreenUtils.dpToPx(context, 162.0F);
        layoutParams.height = ScreenUtils.dpToPx(context, 132.0F);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


}
