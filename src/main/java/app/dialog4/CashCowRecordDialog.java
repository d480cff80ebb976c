/*
 * Bottom sheet that lists cash cow records for the current user, with the user's avatar and ID in
 * the header. The constructor copies the given entries into its own list. When the views are
 * filled, a placeholder entry flagged to show the bottom is appended, so it becomes the final row
 * handed to the adapter. User details come from the application-wide user entity, and the close
 * button only dismisses.
 */
package app.dialog4;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.CashBannerEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.adapter.CashCowRecordAdapter;
import com.belnelin.sjlsb.databinding.DialogCashCowRecordBinding;

import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.image.ImageLoader;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 摇钱树记录弹窗
 * <p>
 * 功能说明：
 * 1. 显示用户头像和ID
 * 2. 显示记录列表
 * <p>
 * 布局文件：dialog_cash_cow_record.xml
 */
public class CashCowRecordDialog extends BaseDialog<DialogCashCowRecordBinding> {


    /**
     * 记录列表适配器
     */
    public CashCowRecordAdapter recordAdapter;

    public List<CashBannerEntity> banners;


    /**
     * 构造函数
     *
     * @param context  上下文 Activity
     * @param list     记录列表
     * @param listener 回调监听器
     */
    public CashCowRecordDialog(Activity context, List<CashBannerEntity> list, ValueCallback listener) {
        super(context, "bottom", listener);
        // Copying means the placeholder added later never lands in the caller's list, and a null
        // list fails here in addAll.
        banners = new ArrayList<>();
        banners.addAll(list);

    }


    /**
     * 关闭按钮点击事件
     */
    private void onCloseClick(View view) {
        dismiss();
    }


    @Override
    public void initDialog() {

        data = DialogCashCowRecordBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        // A width of -1 is MATCH_PARENT, so the sheet spans the full window width.
        layoutParams.width = -1;

    }

    @Override
    public void loadData() {
        data.imageButton.setOnClickListener(view -> onCloseClick(view));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        // 设置底部占位
        CashBannerEntity entity = new CashBannerEntity();
        // The placeholder is added after the copied records, so the adapter sees it as the last
        // item, and each call to initViews appends one more.
        entity.setShowBottom(true);
        banners.add(entity);
        // 初始化适配器
        recordAdapter = new CashCowRecordAdapter(banners);

        data.recyclerView.setAdapter(recordAdapter);

        // 获取当前用户信息
        UserEntity userEntity = BaseApplication.getInstance().getUserEntity();
        // Without a user entity the header keeps its layout defaults.
        if (userEntity != null) {
            // 设置用户头像
            if (StringUtils.isNotBlank(userEntity.faceUrl)) {
                // The load is skipped for a blank URL, which leaves the layout's default image.
                ImageLoader.loadRoundedImage(context, userEntity.faceUrl, data.imageView);
            }

            // 设置用户ID
            data.textView.setText("ID："+userEntity.userId);
        }
    }



}
