/*
 * A transparent-themed dialog whose window sits at the given gravity, fills the screen width and
 * wraps its content height. Subclasses add their views into dialogContainer, the ll_dialog view
 * from dialog_base.
 */
package app.dialog3;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belnelin.common_dear.R;

public class BaseFrameDialog extends Dialog {

    // 设置对话框容器
    public LinearLayout dialogContainer;
    public final int titleColor = R.color.gray;
    public final int contentColor = R.color.black;
    /**
     * The fields hold color resource ids, not color values; they are resolved with getColor where
     * they are used.
     */
    public final int defaultColor = titleColor;

    public Activity ownerActivity;

    public BaseFrameDialog(Activity activity, int gravity) {
        super(activity, R.style.Theme_TransparentDialog);
        ownerActivity = activity;
        // initWindow runs inside the constructor, so dialogContainer exists as soon as a subclass
        // constructor body starts.
        initWindow(gravity);
    }

    /**
     * 初始化对话框属性
     *
     * @param gravity 显示位置
     */
    public void initWindow(int gravity) {
        // 获取布局
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_base, null);
        setContentView(view);
        // 显示位置
        getWindow().setGravity(gravity);
        // 设置宽高（宽度填充屏幕，高度包起对话框内容）
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogContainer = view.findViewById(R.id.ll_dialog);
    }
}
