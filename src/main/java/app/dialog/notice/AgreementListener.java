package app.dialog.notice;

/**
 * 协议监听（带链接和确认）
 */
public interface AgreementListener {

    // 点击链接
    void onLinkClick(Object data);

    // 确认操作
    void onConfirm(Object data);
}
