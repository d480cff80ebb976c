/*
 * Loads images into ImageViews with Glide. Each method pairs a source (URL, resource id or file)
 * with request options for a circle crop, rounded corners, a border, a blur or nothing extra. All
 * share the placeholderResId and errorResId fields, which callers set before loading. Methods that
 * take an Activity return without loading when it is null or finishing, so no load starts for an
 * activity that is going away. The Context and View variants check only for null.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import app.drawing.RoundedCenterCrop;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageLoader {

    /**
     * Static and shared by every load below; both stay 0 until a caller sets them.
     */
    public static int placeholderResId;
    public static int errorResId;

    /**
     * Circle resource file.
     */
    public static void loadResourceCircle(Activity context, @DrawableRes @Nullable @RawRes Integer resourceRes, ImageView target) {

        if (null == context || context.isFinishing()) {
            return;
        }
        // centerCrop fills the view first, then circleCrop masks the result to a circle; HIGH
        // priority lets this load go ahead of normal requests.
        RequestOptions options = new RequestOptions().centerCrop()
                .circleCrop()
                .placeholder(placeholderResId)
                .error(errorResId)
                .priority(Priority.HIGH);
        Glide.with(context).load(resourceRes).apply(options).into(target);
    }

    /**
     * Rounded corners.
     *
     * @param cornerRadiusDP dp
     */
    public static void loadRoundedCornersForContext(Context context, String url, ImageView target, float cornerRadiusDP) {

        if (null == context) {
            return;
        }

        // Only an Activity can be finishing; any other context loads without this check.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }

        // CenterCrop runs before the rounding, so the corners are cut from the cropped image; the
        // radius is converted from dp to pixels and 0 is the margin.
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(ScreenUtils.dp2px(context, cornerRadiusDP), 0, RoundedCornersTransformation.CornerType.ALL));

        // Once a transformation is set, Glide no longer adds its own scaling for the ImageView's
        // scale type.
        RequestOptions options = RequestOptions.bitmapTransform(transformation)
                .placeholder(placeholderResId)
                .error(errorResId);
        Glide.with(context).load(url).apply(options).into(target);
    }

    /**
     * Circle.
     */
    public static void loadCircle(Activity context, String url, ImageView target) {

        if (null == context || context.isFinishing()) {
            return;
        }

        RequestOptions options = new RequestOptions().centerCrop()
                .circleCrop()
                .placeholder(placeholderResId)
                .error(errorResId)
                .priority(Priority.HIGH);
        Glide.with(context).load(url).apply(options).into(target);
    }

    /**
     * Circle with context.
     */
    public static void loadCircleWithContext(Context context, String url, ImageView target) {

        // Unlike loadCircle, there is no finishing check, so any non-null context starts the load.
        if (null == context) {
            return;
        }

        RequestOptions options = new RequestOptions().centerCrop()
                .circleCrop()
                .placeholder(placeholderResId)
                .error(errorResId)
                .priority(Priority.HIGH);
        Glide.with(context).load(url).apply(options).into(target);
    }

    /**
     * Rounded corners.
     *
     * @param cornerRadiusDP dp
     */
    public static void loadRoundedCorners(Activity context, String url, ImageView target, float cornerRadiusDP) {

        if (null == context || context.isFinishing()) {
            return;
        }

        // Same chain as loadRoundedCornersForContext, but the radius is converted with
        // ScreenUtils.dpToPx.
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(ScreenUtils.dpToPx(context, cornerRadiusDP), 0, RoundedCornersTransformation.CornerType.ALL));

        RequestOptions options = RequestOptions.bitmapTransform(transformation)
                .placeholder(placeholderResId)
                .error(errorResId);
        Glide.with(context).load(url).apply(options).into(target);
    }

    /**
     * Center crop plus a transformation built from a size in dp and a colour.
     */
    public static void loadColorOverlay(Activity context, String url, ImageView imageView, float cornerRadius, @ColorInt int overlayColor) {

        if (null == context || context.isFinishing()) {
            return;
        }

        // cornerRadius, in pixels, goes in as the first argument of
        // CropCircleWithBorderTransformation, whose constructor takes a border size and colour, so
        // the image becomes a circle with a border that wide in overlayColor.
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(),
                new jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation(ScreenUtils.dpToPx(context, cornerRadius), overlayColor));

        RequestOptions options = RequestOptions.bitmapTransform(transformation)
                .placeholder(placeholderResId)
                .error(errorResId);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * load gif.
     */
    public static void loadGif(Activity context, int resId, ImageView imageView) {

        // Only the finishing check runs here; asGif makes Glide decode the resource as an
        // animation.
        if (!context.isFinishing()) {
            Glide.with(context).asGif().load(resId).into(imageView);
        }
    }

    /**
     * Simple.
     */
    public static void loadPlain(Activity context, String imageUrl,
                                 ImageView target) {

        if (null == context || context.isFinishing()) {
            return;
        }

        // With no transformation, Glide applies its default scaling for the view's scale type.
        RequestOptions options = new RequestOptions().placeholder(placeholderResId)
                .error(errorResId);
        Glide.with(context).load(imageUrl).apply(options).into(target);
    }

    /**
     * Simple, with context.
     */
    public static void loadPlainWithContext(Context context, String imageUrl,
                                 ImageView target) {

        if (null == context) {
            return;
        }

        RequestOptions options = new RequestOptions().placeholder(placeholderResId)
                .error(errorResId);
        Glide.with(context).load(imageUrl).apply(options).into(target);
    }

    /**
     * View mode.
     */
    public static void loadIntoView(View view, String imageUrl,
                                    ImageView imageView) {

        if (null == view) {
            return;
        }

        RequestOptions options = new RequestOptions().placeholder(placeholderResId)
                .error(errorResId);
        // Glide.with(view) ties the request to the lifecycle of the view's fragment or activity.
        Glide.with(view).load(imageUrl).apply(options).into(imageView);
    }

    /**
     * Rounded Crop, File format, with outer border.
     */
    public static void loadFileWithBorder(Activity context, File imageFile, ImageView target, float cornerRadiusDP, @ColorInt int borderColor, float borderThicknessDP) {

        if (null == context || context.isFinishing()) {
            return;
        }

        // The image is cropped to fill first, then RoundedCenterCrop is applied with the context,
        // radius, border colour and border thickness as given.
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(),
                new RoundedCenterCrop(context, cornerRadiusDP, borderColor, borderThicknessDP));

        RequestOptions options = RequestOptions.bitmapTransform(transformation)
                .placeholder(placeholderResId)
                .error(errorResId);
        // A File source, so the image is read from disk rather than from a URL.
        Glide.with(context).load(imageFile).apply(options).into(target);
    }

    /**
     * Rounded Crop, URL format, with outer border.
     */
    public static void loadUrlWithBorder(Activity context, String imageUrl, ImageView target, float cornerRadiusDP, @ColorInt int borderColor, float borderThicknessDP) {

        if (null == context || context.isFinishing()) {
            return;
        }

        // Same chain as loadFileWithBorder; only the source differs.
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(),
                new RoundedCenterCrop(context, cornerRadiusDP, borderColor, borderThicknessDP));

        RequestOptions options = RequestOptions.bitmapTransform(transformation)
                .placeholder(placeholderResId)
                .error(errorResId);
        Glide.with(context).load(imageUrl).apply(options).into(target);
    }

    /**
     * Blurred.
     */
    public static void loadBlurred(Activity context, String imageUrl, ImageView target,
                                   int blur) {

        if (null == context || context.isFinishing()) {
            return;
        }

        // blur goes straight to BlurTransformation as its radius and is applied after the center
        // crop.
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(),
                new jp.wasabeef.glide.transformations.BlurTransformation(blur));

        RequestOptions options = RequestOptions.bitmapTransform(transformation)
                .placeholder(placeholderResId)
                .error(errorResId);
        Glide.with(context).load(imageUrl).apply(options).into(target);
    }
}
