/*
 * Reports the outcome of a QQ share through the IUiListener callbacks, showing a toast for cancel,
 * success or error; neither the result object nor the error detail is inspected.
 */
package share;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import app.util.ToastUtils;

/**
 * QQ分享监听
 */
public class ShareListener implements IUiListener {

    @Override
    public void onCancel() {
        ToastUtils.showNonErrorToast("分享取消");
    }

    @Override
    public void onComplete(Object o) {
        ToastUtils.showNonErrorToast("分享成功");
    }

    @Override
    public void onError(UiError uiError) {
        ToastUtils.showNonErrorToast("分享失败");
    }
}
