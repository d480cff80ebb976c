/*
 * Renders HTML text into TextViews and decides what a tapped link does. fromHtml(String) only
 * flattens markup to a plain String, while the two view overloads pass the text through
 * StringUtils.htmlToText, give it to the RichText library with a link-click callback, and draw it
 * into the view.
 */
package com.landario.common_conmon;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.landario.common_conmon.common_router.GotoManager;

import com.belnelin.common_dear.bean.JumpEntity;
import app.cpa.task.JumpHelper;
import app.util.StringUtils;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

public class RichTextUtil {

  public static String fromHtml(String text) {
    String str = "";
    // Concatenating the Spanned onto a String keeps only its characters, dropping spans such as
    // links or styles.
    str +=Html.fromHtml(text);
    return str;
  }
  public static void fromHtmlCpl(final Context context, View view,
      String text) {
    if (StringUtils.isNotEmpty(text) && view != null) {
      // Both view overloads switch the view to a software layer before rendering and later cast it
      // to TextView, so another view type throws ClassCastException.
      view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
      RichTextConfig.RichTextConfigBuild loader = RichText.fromHtml(StringUtils.htmlToText(text));
      loader.urlClick(new OnUrlClickListener() {

        @Override
        public boolean urlClicked(String url) {
          // Every link opens toKefuActivity whatever its URL; returning true marks the click as
          // handled.
          GotoManager.getInstance().toKefuActivity();
          return true;
        }
      });
      loader.into((TextView) view);
    }
  }

  public static void fromHtml(final Context context, View view,
                              String text) {
    if (StringUtils.isNotEmpty(text) && view != null) {
      view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
      RichTextConfig.RichTextConfigBuild loader = RichText.fromHtml(StringUtils.htmlToText(text));
      loader.urlClick(new OnUrlClickListener() {

        @Override
        public boolean urlClicked(String url) {
          // The link URL is parsed as JumpEntity JSON; parse errors are printed and swallowed, the
          // click still counts as handled, and the context must be an Activity for the jump.
          try {
            // 链接内容为跳转参数的 JSON
            JumpEntity jumpParamsEntity = new com.google.gson.Gson().fromJson(url, JumpEntity.class);
            if (jumpParamsEntity != null) {
              JumpHelper.getInstance().handleJumpEntity((Activity) context, jumpParamsEntity);
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
          return true;
        }
      });

      loader.into((TextView) view);
    }
  }
}
