/*
 * Holds the static binding adapters that layouts invoke when they set custom attributes such as
 * richText, imageUrl or onRefreshListener. Each method receives the target view plus the attribute
 * values and applies them through the view itself, its Paint, ScreenUtils or ImageLoader. Adapters
 * marked requireAll = false also run when only some of their attributes are set, and the missing
 * ones then arrive as default values such as 0, false or null.
 */
package com.landario.common_conmon;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.TaskProgressView;

import app.base.common.image.ImageLoader;
import app.util.ScreenUtils;
import app.util.LogUtil;
import app.util.StringUtils;

public class DataBindingManager {

  /**
   * Hands the HTML to RichTextUtil.fromHtml, whose link clicks are read as jump parameters.
   */
  @BindingAdapter("richText")
  public static void setRichText (TextView textView, String text) {
    // If StringUtils does not treat the text as non-empty, the view keeps its current content.
    if (StringUtils.isNotEmpty(text)) {
      RichTextUtil.fromHtml(textView.getContext(), textView, text);
    }
  }

  /**
   * Both attributes are required, so this runs only when a layout sets both; alreadyExperienceNum
   * becomes max and stepNum becomes progress.
   */
  @BindingAdapter(value = {"alreadyExperienceNum", "stepNum"})
  public static void setTaskStepProgress (TaskProgressView progressView, int max, int progress) {
    progressView.setProgress(max, progress);
  }
  /*
   * 删除线，设置tv画线
   * */
  @BindingAdapter(value = {"setTvLine"}, requireAll = false)
  public static void setTvLine (TextView textView, int isnotDefult) {

    // The codes are checked one after another and each branch replaces all Paint flags instead of
    // adding to them; 0 clears every flag, including anti-aliasing, and any value other than 0 to
    // 3 leaves the paint unchanged.
    if (isnotDefult == 0) {
      textView.getPaint().setFlags(0);
    }
    if (isnotDefult == 1) {
// 设置中划线并加清晰
      textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
      textView.getPaint().setAntiAlias(true);
    }
    if (isnotDefult == 2) {
//设置下划线
      textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
      textView.getPaint().setAntiAlias(true);
    }

    if (isnotDefult == 3) {
// 设置下划线
      textView.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
      // This second setFlags replaces the first, so code 3 ends with fake bold plus underline, and
      // setAntiAlias then adds anti-aliasing.
      textView.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.UNDERLINE_TEXT_FLAG);
      textView.getPaint().setAntiAlias(true);
    }
  }

  @BindingAdapter(value = {"freeWidth", "aspectRatio"}, requireAll = false)
  public static void imageScale(View view, int freeWidth, float scale) {
    // The context is cast to Activity, so the view must carry an Activity context. Width is the
    // screen width minus freeWidth run through dp2px, height is width times aspectRatio: if dp2px
    // turns 20 into 60, a 1080 px screen with aspectRatio 0.5 gives 1020 by 510; an unset
    // aspectRatio arrives as 0 and gives height 0.
    int screenWidth = ScreenUtils.getScreenWidth((Activity) view.getContext());
    if (freeWidth > 0) {
      screenWidth = screenWidth - ScreenUtils.dp2px((Activity) view.getContext(), freeWidth);
    }

    ScreenUtils.setViewSize((Activity) view.getContext(), view, screenWidth, screenWidth * scale);
  }

  /**
   * Two android:src adapters exist; data binding picks this one for an int resource id and the one
   * further down for a Bitmap.
   */
  @BindingAdapter("android:src")
  public static void setSrc(ImageView view, int resId) {
    view.setImageResource(resId);
  }

  @BindingAdapter(value = {"setStrong"}, requireAll = false)
  public static void setStrong(TextView textView, boolean isBildText) {
    // 加粗
    textView.getPaint().setFakeBoldText(isBildText);
  }


  @BindingAdapter(value = {"selectStatus"}, requireAll = false)
  public static void setSelect(View textView, boolean select) {
    textView.setSelected(select);
  }
  @BindingAdapter("android:src")
  public static void setSrc(ImageView view, Bitmap bitmap) {
    view.setImageBitmap(bitmap);
  }
  @BindingAdapter(value = {"loadRoundedImage"}, requireAll = false)
  public static void loadRoundedImage(RoundedImageView imageView, String url) {
    ImageLoader.loadRoundedImage(imageView.getContext(), url, imageView);
  }
  @BindingAdapter(value = {"imageViewPicture"}, requireAll = false)
  public static void setImageViewPicture(ImageView imageView, String url) {
    // Nothing happens for an empty url; the suffix check is case-sensitive, so a url ending in
    // ".GIF" or carrying a query after ".gif" goes to loadImage.
    if (StringUtils.isNotEmpty(url)) {
      if(!url.endsWith(".gif")){
        ImageLoader.loadImage(imageView.getContext(), url, imageView);
      }else{
        ImageLoader.loadGif(imageView.getContext(), url, imageView);
      }
    }
  }
  @BindingAdapter(value = {"imageUrl", "isOneCash", "placeHolder", "error"}, requireAll = false)
  public static void loadImage(ImageView imageView, String imageUrl, boolean isOneCash, Drawable placeHolder, int error) {
    // An unset error arrives as 0 and an unset placeHolder as null. When isOneCash is true the
    // fixed sign_locked mipmap is shown and imageUrl is ignored.
    RequestOptions requestOptions = new RequestOptions()
            .error(error)
            .placeholder(placeHolder);
    if (isOneCash) {
      ImageLoader.loadResource(imageView.getContext(), com.belnelin.common_dear.R.mipmap.sign_locked,  imageView, requestOptions);
      return;
    }
    ImageLoader.loadUrl(imageView.getContext(), imageUrl,  imageView, requestOptions);
  }
  @BindingAdapter(value = {"onRefreshListener", "onRefreshColor"}, requireAll = false)
  public static void onRefreshListener (SwipeRefreshLayout view, SwipeRefreshLayout.OnRefreshListener listener, @ColorRes int... color ) {
    LogUtil.log("打印刷新类型", "==========" );
    view.setOnRefreshListener(listener);
    // With no onRefreshColor the varargs arrive empty or null and the two grad_soft colors are
    // used instead.
    if(color!=null&&color.length>0) {
      view.setColorSchemeResources(color);
    }else{
      view.setColorSchemeResources(com.belnelin.common_dear.R.color.grad_soft0, com.belnelin.common_dear.R.color.grad_soft1);
    }
  }


}
