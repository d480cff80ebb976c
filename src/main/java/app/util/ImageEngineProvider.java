package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * The image engine the picture picker draws its album and previews with: Glide, as the rest of the
 * app loads its images.
 */
public class ImageEngineProvider {

    public static ImageEngine engine;

    public static ImageEngine getEngine() {
        if (engine == null) {
            engine = new ImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    Glide.with(context).load(url).into(imageView);
                }

                @Override
                public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
                    Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
                }

                @Override
                public void loadAlbumCover(Context context, String url, ImageView imageView) {
                    Glide.with(context).load(url).centerCrop().into(imageView);
                }

                @Override
                public void loadGridImage(Context context, String url, ImageView imageView) {
                    Glide.with(context).load(url).centerCrop().into(imageView);
                }

                @Override
                public void pauseRequests(Context context) {
                    Glide.with(context).pauseRequests();
                }

                @Override
                public void resumeRequests(Context context) {
                    Glide.with(context).resumeRequests();
                }
            };
        }
        return engine;
    }
}
