/*
 * A clickable text span that passes taps to a supplied listener and draws its text underlined in
 * the home_blue_one colour, taken from the given Activity's resources.
 */
package app.promo;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.belnelin.sjlsb.R;

/**
 * 描述:富文本拆分处理
 */
public class LinkClickSpan extends ClickableSpan implements View.OnClickListener
{

    public final View.OnClickListener clickListener;
    public Activity activity;

    public LinkClickSpan(Activity activity, View.OnClickListener click)
    {
        clickListener = click;
        this.activity = activity;
    }


    @Override
    public void onClick(View v)
    {
        clickListener.onClick(v);
    }

    @Override
    public void updateDrawState(TextPaint ds)
    {
        // Runs whenever the text is drawn, so the activity must stay non-null for as long as the
        // span is shown.
        ds.setColor(activity.getResources().getColor(R.color.home_blue_one));
        ds.setUnderlineText(true);
    }
}
