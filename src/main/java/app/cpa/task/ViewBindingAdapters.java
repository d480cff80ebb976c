/*
 * Data binding adapters that apply layout attributes to views: image loading with placeholder and
 * error images, refresh colours, rich text, selection state, image resources and text paint
 * styles. Each static method is matched to its attribute names and acts only on the view it is
 * given.
 */
package app.cpa.task;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.request.RequestOptions;
import com.belnelin.sjlsb.R;

import app.image.ImageLoader;
import app.promo.RichTextLoader;
import app.util.Logger;
import app.util.StringUtils;

/**
 * 视图绑定适配器
 */
public class ViewBindingAdapters {

    @BindingAdapter(value = {"imageUrl", "isOneCash", "placeHolder", "error"}, requireAll = false)
    public static void bindImage(ImageView img, String url, boolean isOneCash, Drawable placeHolder, int error) {
        // isOneCash shows a fixed drawable and ignores url; both paths share the same error and
        // placeholder options. With requireAll false, an unset error attribute arrives as 0.
        RequestOptions options = new RequestOptions().error(error).placeholder(placeHolder);
        if (isOneCash) {
            ImageLoader.loadResImage(img.getContext(), R.drawable.activity_one_cash, img, options);
        } else {
            ImageLoader.loadUrlImageWithOptions(img.getContext(), url, img, options);
        }
    }

    @BindingAdapter(value = {"onRefreshListener", "onRefreshColor"}, requireAll = false)
    public static void bindRefresh(SwipeRefreshLayout layout, SwipeRefreshLayout.OnRefreshListener listener, @ColorRes int... res) {
        Logger.error("打印刷新类型", "==========");
        layout.setOnRefreshListener(listener);
        // Without colour resources, the refresh spinner uses the two default app colours.
        if (res != null && res.length > 0) {
            layout.setColorSchemeResources(res);
        } else {
            layout.setColorSchemeResources(R.color.color_f47a1b, R.color.color_ffe000);
        }
    }

    @BindingAdapter(value = "richText")
    public static void bindRichText(TextView text, String value) {
        // A blank value leaves the TextView's existing text as it is.
        if (StringUtils.isNotBlank(value)) {
            RichTextLoader.showRichTextWithJump(text.getContext(), text, value);
        }
    }

    @BindingAdapter(value = "selectStatus", requireAll = false)
    public static void bindSelected(View view, boolean isSelected) {
        view.setSelected(isSelected);
    }

    @BindingAdapter("android:src")
    public static void bindSrc(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    @BindingAdapter(value = "setStrong", requireAll = false)
    public static void bindStrong(TextView text, boolean strong) {
        // Fake bold thickens the strokes of the current font instead of switching to a bold
        // typeface.
        text.getPaint().setFakeBoldText(strong);
    }

    @BindingAdapter(value = "setTvLine", requireAll = false)
    public static void bindLine(TextView text, int type) {
        // setFlags replaces the whole flag set, so type 0 also clears anti-aliasing, and in type 3
        // only the second call's bold, underline and anti-alias flags remain. Any other type
        // leaves the paint unchanged.
        if (type == 0) {
            //无任何效果
            text.getPaint().setFlags(0);
        } else if (type == 1) {
            //中划线
            text.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            text.getPaint().setAntiAlias(true);// 抗锯齿
        } else if (type == 2) {
            //下划线
            text.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            text.getPaint().setAntiAlias(true);// 抗锯齿
        } else if (type == 3) {
            //粗体
            text.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
            //粗体加下划线
            text.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            text.getPaint().setAntiAlias(true);// 抗锯齿
        }
    }

}
