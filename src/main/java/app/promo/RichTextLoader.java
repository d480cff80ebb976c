/*
 * Renders possibly URL-encoded rich text into a TextView through the RichText library. The text is
 * decoded first. Nothing happens when the text is blank or the view is null. The jump variant
 * parses a clicked link's data as JSON and hands its jump data to JumpHelper. The other two
 * methods run identical code and treat every link click as handled without acting on it.
 */
package app.promo;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.zzhoujay.richtext.RichText;

import app.cpa.task.JumpHelper;
import app.util.StringUtils;

public class RichTextLoader {

    public static void showRichTextWithJump(Context context, View tvDesc, String desc) {
        if (StringUtils.isNotBlank(desc) && tvDesc != null) {
            // Software rendering is switched on for the view before RichText draws into it.
            tvDesc.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // Desc is decoded before parsing, so the stored text may arrive URL-encoded.
            RichText.from(StringUtils.decodeUrl(desc)).urlClick(data -> {
                try {
                    // The clicked link's data must be JSON for JumpDataEntity; malformed data
                    // throws and ends in the catch below.
                    JumpDataEntity jumpDataEntity = new Gson().fromJson(data, JumpDataEntity.class);
                    if (jumpDataEntity != null) {
                        // The context cast to Activity happens inside the try, so a non-Activity
                        // context is caught and printed rather than crashing the click.
                        JumpHelper.getInstance().handleJumpJson((Activity) context, jumpDataEntity.jumpData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // True is returned even after a parse failure, so every click counts as handled.
                return true;
            }).into((android.widget.TextView) tvDesc);
        }
    }

    public static void showRichText(Context context, android.view.View tvDesc, String desc) {
        if (StringUtils.isNotBlank(desc) && tvDesc != null) {
            tvDesc.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // The view is cast to TextView, so passing any other View type throws
            // ClassCastException here.
            RichText.from(StringUtils.decodeUrl(desc)).urlClick(data -> true).into((TextView) tvDesc);
        }
    }

    public static void showRichTextPlain(Context context, android.view.View tvDesc, String desc) {
        if (StringUtils.isNotBlank(desc) && tvDesc != null) {
            tvDesc.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            RichText.from(StringUtils.decodeUrl(desc)).urlClick(data -> true).into((TextView) tvDesc);
        }
    }

}
