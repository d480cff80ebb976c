/*
 * Opens a red packet through UserRepository.openAllHongbao one second after the views are set up,
 * or sooner if the open control is tapped, then swaps that control for a result panel. The panel
 * shows the returned lingqian amount, the returned count, up to five avatar slots and a line
 * naming the giver or the number of givers. Avatars and names come from the list given to the
 * constructor. Closing calls onReceive(null) and dismisses.
 */
package app.dialog.promo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnelin.common_dear.bean.HongbaoEntity;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.DialogChaihongbaoBinding;

import app.dialog.BaseDialog;
import app.callback.ValueCallback;
import app.http.ResponseObserver;
import app.image.ImageLoader;
import app.net.api.UserRepository;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.List;

/**
 * 拆红包弹窗
 * 展示红包领取动画，支持打开红包显示奖励金额和领取人数
 */
public class RedPacketDialog extends BaseDialog<DialogChaihongbaoBinding> {

    /**
     * May be null; every read checks for null and size first, and it supplies only avatars and
     * names, not the counts.
     */
    public final List<HongbaoEntity> packets; // 红包列表（含领取人信息）

    public RedPacketDialog(Activity ctx, List<HongbaoEntity> list, ValueCallback l) {
        super(ctx, false, false, l);
        this.packets = list;
    }

    // 打开红包点击事件
    private void onOpenClick(View v) {
        openRedPacket();
    }

    // 关闭弹窗点击事件
    private void onCloseClick(View v) {
        if (listener != null) {
            listener.onReceive(null);
        }
        dismiss();
    }

    @Override
    public void initDialog() {
        data = DialogChaihongbaoBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void loadData() {
        // 界面事件监听
        data.textClose.setOnClickListener(this::onOpenClick);
        data.imageView.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void initViews() {
        data.viewGetMoney.setVisibility(View.GONE);
        data.textClose.setVisibility(View.VISIBLE);
        final RedPacketDialog dialog = this;
        // Opens the packet automatically after one second; the tap handler calls the same method.
        data.textClose.postDelayed(dialog::openRedPacket, 1000L);
    }

    /**
     * 打开红包并展示奖励
     * 1. 调用打开红包接口
     * 2. 成功后更新UI展示奖励金额和领取人信息
     * 3. 隐藏红包按钮，显示内容区域
     */
    public final void openRedPacket() {
        UserRepository.getInstance().openAllHongbao(new ResponseObserver<HongbaoEntity>(disposables) {
            @Override
            public void onFailure(String desc, int code) {
                ToastUtils.showNonErrorToast(desc);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(HongbaoEntity data, String desc) {
                if (null != data) {
                    RedPacketDialog.this.data.textClose.setVisibility(View.GONE);
                    RedPacketDialog.this.data.viewGetMoney.setVisibility(View.VISIBLE);
                    LinearLayout linearLayout = findViewById(R.id.rootView_facePartLayout);
                    // The layout must have at least five ImageView children. Slots below count are
                    // shown and the others hidden; for example, count 3 with a two-entry list
                    // shows slots 0 to 2, loads avatars into 0 and 1, leaves slot 2 visible with
                    // no loaded image, and hides 3 and 4.
                    for (int i = 0; i < 5; i++) {
                        ImageView childAt = (ImageView) linearLayout.getChildAt(i);
                        if (i < data.count) {
                            childAt.setVisibility(View.VISIBLE);
                            // 加载领取人头像
                            if (packets != null && i < packets.size()) {
                                String fUrl = packets.get(i).fromUserFaceUrl;
                                ImageLoader.loadUrlImage(context, fUrl, childAt);
                            }
                        } else {
                            childAt.setVisibility(View.GONE);
                        }
                    }
                    RedPacketDialog.this.data.textView.setText(StringUtils.formatMoney(data.lingqian, 2));
                    String num = StringUtils.formatThousands(data.count);
                    RedPacketDialog.this.data.textGetMoreMoney.setText("+" + num);
                    TextView textView = findViewById(R.id.fuFaceImageView1);
                    // A null or empty list leaves this text as inflated. More than one entry uses
                    // the returned count, not the list size, and exactly one entry uses that
                    // entry's nickname.
                    if (packets != null && packets.size() > 0) {
                        if (packets.size() > 1) {
                            textView.setText("有" + num + "人给予你分红奖励！");
                        } else {
                            textView.setText(packets.get(0).fromUserNickName + "给予你分红奖励！");
                        }
                    }
                } else {
                    // A success with a null body is handled like a failure and shows the message
                    // as a toast.
                    ToastUtils.showNonErrorToast(desc);
                }
            }

            @Override
            public void onFinally() {}
        });
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {}
}
