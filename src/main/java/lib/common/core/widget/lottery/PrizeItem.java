package lib.common.core.widget.lottery;

import android.graphics.Bitmap;

/**
 * A cell of the nine-grid lottery: a prize (id, image, title) or, with a click listener, the draw
 * button.
 */
public class PrizeItem {
    public int id;
    public String imgSrc;
    public String title;
    public Bitmap bitmap;
    public ClickListener clickListener;

    public interface ClickListener {
        void onClick();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
