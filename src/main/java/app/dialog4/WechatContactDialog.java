/*
 * Bottom-anchored dialog that shows a code together with a contact's avatar and name, read from
 * the darenContact config value, plus buttons to open WeChat or copy the name. onCreate sets up
 * the window and fetches contactInfo before initViews parses it, and copying relies on the
 * contactName parsed there. The context must be an Activity, because initViews casts it for
 * sizing.
 */
package app.dialog4;

import com.belnelin.sjlsb.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

import app.config.ApiConfig;
import app.cpa.task.TaskHelper;
import app.util.ImageLoader;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

public class WechatContactDialog extends Dialog implements View.OnClickListener, ApiConfig {
    public Context context;
    public RelativeLayout container;
    public SimpleDraweeView avatarView;
    public TextView contactNameView;
    public TextView codeView;
    public String code;
    public String contactInfo;
    public String contactName;

    public WechatContactDialog(@NonNull Context context, String code) {
        super(context, R.style.WechatContactDialogStyle);
        this.context = context;
        this.code = code;
    }

    public final void initViews() {
        container = findViewById(R.id.container5);
        // The container keeps a 343:95 ratio at screen width minus 32dp. On a 1080px screen at
        // density 3 that is 984px wide and 984*95/343 = 272px high. Multiplying first means
        // integer division drops only the final fraction.
        int dialogWidth = ScreenUtils.getScreenWidth((Activity) context) - ScreenUtils.dpToPx((Activity) context, 32);
        int dialogHeight = dialogWidth * 95/343;
        ScreenUtils.setViewSize((Activity) context, container, dialogWidth, dialogHeight);
        avatarView = findViewById(R.id.img);
        contactNameView = findViewById(R.id.contactNameView);
        codeView = findViewById(R.id.tv_des);
        findViewById(R.id.tv_open).setOnClickListener(this);
        findViewById(R.id.tv_copy).setOnClickListener(this);
        codeView.setText(""+code);
        // contactInfo is read as an avatar URL and a name separated by |; with fewer than two
        // parts neither is set and contactName stays null.
        if (StringUtils.isNotBlank(contactInfo) && contactInfo.split("\\|").length > 1){
            String avatarUrl=contactInfo.split("\\|")[0];
            ImageLoader.loadIntoView(avatarView,avatarUrl,avatarView);
            contactName = contactInfo.split("\\|")[1];
            contactNameView.setText(""+contactName);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The dialog closes after the open attempt whether or not WeChat is installed, while
        // copying leaves it open.
        if (viewId == R.id.tv_open) {
            if (TaskHelper.getInstance().isWeChatInstalled(context)) {
                TaskHelper.getInstance().launchWeChat(context);
            } else {
                ToastUtils.showNonErrorToast("请先安装微信");
            }
            dismiss();
        } else if (viewId == R.id.tv_copy) {
            // Nothing is copied and no toast is shown when no name was parsed.
            if (StringUtils.isNotBlank(contactName)){
                ScreenUtils.copyToClipboard(context,contactName);
                ToastUtils.showNonErrorToast("已复制到剪贴板");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_contact_wechat);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.DialogAnimBottom);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        getWindow().setLayout(-1, -2);
        // Must be fetched before initViews, which reads it to fill the avatar and name.
        contactInfo = TaskHelper.getInstance().getConfigValue("darenContact");
        initViews();
    }
}
