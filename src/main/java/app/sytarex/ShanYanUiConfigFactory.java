/*
 * Assembles the one-key login auth page theme: it loads drawables and strings from the given
 * context, inflates a custom view anchored near the bottom of the page, and chains builder
 * settings for the title bar, logo, number field, login button, checkbox and agreement text. The
 * activity is used only by the custom view's click, which opens customer service through
 * JumpHelper.
 */
package app.sytarex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.qq.e.R;

import app.cpa.task.JumpHelper;

/**
 * Builds the one-key login auth page theme that SytaRexHelper applies before opening the page.
 */
public class ShanYanUiConfigFactory {

    /**
     * The context supplies every resource and the inflater, while the activity is captured by the
     * click lambda, so the returned config holds a reference to it.
     */
    public static ShanYanUIConfig createUiConfig(Context context, Activity activity) {
        Drawable mLoginBtnDrawable = context.getResources().getDrawable(R.drawable.shanyan_login_btn);
        Drawable logoDrawable = context.getResources().getDrawable(R.mipmap.ic_login_logo);
        Drawable lDrawable = context.getResources().getDrawable(R.mipmap.bg_login_shanyan);
        Drawable checkedImgPath = context.getResources().getDrawable(R.mipmap.ic_login_select_selected);
        Drawable uncheckedImgPath = context.getResources().getDrawable(R.mipmap.ic_login_select_nor);
        // Inflated with no parent, so the view has no layout params of its own; the RelativeLayout
        // params set below supply its size and position rules.
        RelativeLayout customView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_login_custom, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The bottom margin is 100 dp in pixels, e.g. 300 px at density 3, which keeps the view
        // centered horizontally and lifted above the bottom edge.
        int dpToPx = DimensionUtils.dpToPx(context, 100);
        layoutParams.setMargins(0, 0, 0, dpToPx);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        customView.setLayoutParams(layoutParams);
        return new ShanYanUIConfig.Builder()
                .setBackPressedAvailable(false)
                .setNavReturnImgHidden(true)
                //导航栏
                .setAuthBGImgPath(lDrawable)// 授权页背景图
                .setNavText("手机验证")//导航栏标题
                .setNavTextColor(Color.parseColor("#222222"))//导航栏标题文字颜色
                .setNavTextSize(16)  //导航栏标题文字大小
                .setNavTextBold(true)//导航栏标题是否加粗

                // logo图标
                .setLogoImgPath(logoDrawable)//logo图标地址
                .setLogoOffsetY(72)//logo图标y轴偏移量
                .setLogoWidth(74)//logo图标宽度
                .setLogoHeight(74)//logo图标高度

                // 号码栏
                .setNumFieldOffsetY(222)
                .setNumberColor(Color.parseColor("#222222"))//号码栏字体颜色
                .setNumberSize(28)//号码栏字体大小
                .setNumberBold(true)
                .setSloganOffsetY(268)
                // 登录按钮
                .setLogBtnOffsetY(352)
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setLogBtnText("绑定本机号码")
                .setLogBtnWidth(300)
                .setLogBtnHeight(50)
                .setLogBtnTextBold(true)//登录按钮文字是否加粗
                .setLogBtnTextSize(16)
                .setLogBtnImgPath(mLoginBtnDrawable)
                // checkBox
                .setCheckedImgPath(checkedImgPath)
                .setUncheckedImgPath(uncheckedImgPath)
                .setCheckBoxWH(23, 23)
                .setCheckBoxMargin(4, 0, 0, 0)
                .setcheckBoxOffsetXY(0, 0)
                .setCheckBoxHidden(false)

                // 隐私协议
                .setPrivacyOffsetBottomY(50)//隐私协议距离底部的偏移量
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#5A87EE"))// 协议名字颜色
                .setPrivacyText("同意", "", "", "", "并授权" + context.getResources().getString(R.string.app_name) + "获取本机号码")
                .addCustomView(customView, false, false, (context1, view1) -> {
                    /**自定义的控件点击事件**/
                    JumpHelper.getInstance().openKefu(activity);
                })
                .build();
    }
}
