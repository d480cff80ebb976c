package zbsdk.lib.internal.helper.image.loader;

import android.widget.ImageView;

/** Loads the SDK's network images into their views, through the app's Glide loader. */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(String url, ImageView view) {
        if (view != null) app.image.ImageLoader.loadUrlImage(view.getContext(), url, view);
    }
}
