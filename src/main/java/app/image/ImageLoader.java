/*
 * Static helpers that load images into views with Glide, plus a one-shot GIF player that tells the
 * caller when the animation ends. The plain loaders cast the context to Activity and skip the
 * request once that activity is finishing. playGifOnce limits the GIF to one loop and reads each
 * frame's delay by reflection into Glide's internal decoder. It then schedules the callback on the
 * target view after the summed delays. A failed load posts the callback at once on the main
 * thread.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.makeramen.roundedimageview.RoundedImageView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ImageLoader {
    public static void loadResImage(Context context, int drawableRes, ImageView imageView, RequestOptions requestOptions) {
        // The context must be an Activity; any other Context type throws ClassCastException here.
        // For a finishing activity no request is made and the view keeps its current content.
        Activity activity = (Activity) context;
        if (!activity.isFinishing()) {
            Glide.with(context).load(drawableRes).apply(requestOptions).into(imageView);
        }
    }

    public static void loadUriImage(Context context, Uri localPath, ImageView imageView) {
        Activity activity = (Activity) context;
        if (!activity.isFinishing()) {
            Glide.with(context).load(localPath).into(imageView);
        }
    }

    public static void loadUrlImage(Context context, String url, ImageView imageView) {
        Activity activity = (Activity) context;
        if (!activity.isFinishing()) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    public static void loadUrlImageWithOptions(Context context, String url, ImageView imageView, RequestOptions requestOptions) {
        Activity activity = (Activity) context;
        if (!activity.isFinishing()) {
            Glide.with(context).load(url).apply(requestOptions).into(imageView);
        }
    }

    /**
     * Makes the same request as loadUrlImage; only the view type differs.
     */
    public static void loadRoundedImage(Context context, String url, RoundedImageView imageView) {
        Activity activity = (Activity) context;
        if (!activity.isFinishing()) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    /**
     * Unlike the other loaders, this one accepts any Context and does not check the activity
     * state. The source may be any model Glide accepts.
     */
    public static void playGifOnce(Context context, Object source, ImageView target, GifLoopCallback callback) {
        Glide.with(context)
                .asGif()
                .load(source)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // A GIF that cannot load has nothing to play: the caller goes on at once.
                        if (callback != null) {
                            new Handler(Looper.getMainLooper()).post(callback::onFinished);
                        }
                        // Returning false lets Glide go on with its normal failure handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> resourceTarget, DataSource dataSource, boolean isFirstResource) {
                        try {
                            // Walks GifDrawable.state, then GifState.frameLoader, then
                            // GifFrameLoader.gifDecoder by their private names, because the
                            // per-frame delay is only reachable on the decoder. If any name is
                            // absent, the catch below runs.
                            Field stateField = GifDrawable.class.getDeclaredField("state");
                            stateField.setAccessible(true);
                            Field frameLoaderField = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                            frameLoaderField.setAccessible(true);
                            Field gifDecoderField = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                            gifDecoderField.setAccessible(true);
                            Class<?> gifDecoderClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                            Object gifDecoder = gifDecoderField.get(frameLoaderField.get(stateField.get(resource)));
                            Method getDelayMethod = gifDecoderClass.getDeclaredMethod("getDelay", int.class);
                            getDelayMethod.setAccessible(true);
                            // With a single loop, the summed frame delays equal the whole playback
                            // time.
                            resource.setLoopCount(1);
                            int frameCount = resource.getFrameCount();
                            int totalDelay = 0;
                            // Adds each frame's delay in milliseconds; for example, 20 frames of
                            // 50 ms give 1000 ms.
                            for (int i = 0; i < frameCount; i++) {
                                totalDelay += (Integer) getDelayMethod.invoke(gifDecoder, i);
                            }
                            // Runs on the view's handler 300 ms after the sum. For example, 1000
                            // ms of frames fires the callback 1300 ms after the resource is ready.
                            target.postDelayed(() -> {
                                if (callback != null) {
                                    callback.onFinished();
                                }
                            }, totalDelay + 300);
                        } catch (NoSuchFieldException | ClassNotFoundException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
                            // On any reflection failure only the stack trace is printed and no
                            // callback is scheduled. Returning false still lets Glide show the
                            // GIF.
                            e.printStackTrace();
                        }
                        return false;
                    }
                })
                .into(target);
    }

    /**
     * Called once a playGifOnce GIF has finished its loop or failed to load.
     */
    public interface GifLoopCallback {
        void onFinished();
    }
}
