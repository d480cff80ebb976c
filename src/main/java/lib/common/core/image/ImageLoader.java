package lib.common.core.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads an image as a bitmap through Glide; an empty address or a failed load answers null, so
 * callers counting their loads always hear back.
 */
public class ImageLoader {

    public interface BitmapCallback {
        void onLoaded(@Nullable Bitmap bitmap);
    }

    public static void loadBitmap(Context context, String url, BitmapCallback callback) {
        if (url == null || url.isEmpty()) {
            callback.onLoaded(null);
            return;
        }
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onLoaded(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onLoaded(null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
