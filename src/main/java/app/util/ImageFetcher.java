/*
 * Loads an image through the Fresco image pipeline and hands a copy of the decoded bitmap to a
 * callback on the main thread. fetchBitmap subscribes a FetchCallback. When a bitmap arrives,
 * FetchCallback copies it at once and submits a BitmapCopyTask to the fetcher's single worker
 * thread, which posts the copy to the main looper. Failures reach the callback's onFailure with
 * the data source's cause. The fetcher is a lazily created singleton whose one executor runs tasks
 * one at a time, in the order submitted.
 */
package app.util;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import f.f0.a.callback.UriResultCallback;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Image loader
 */
public class ImageFetcher {

    public static ImageFetcher instance;
    /**
     * A single thread, so bitmap deliveries run in the order they were submitted.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    public static ImageFetcher getInstance() {
        if (null == instance) {
            instance = new ImageFetcher();
        }
        return instance;
    }

    /**
     * Gets the bitmap of the image.
     */
    public final void fetchBitmap(Uri uri, UriResultCallback<Bitmap> callback) throws Exception {

        // request bitmap
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri).build();
        // Requests the decoded image with no caller context. The subscriber below runs on
        // CallerThreadExecutor, so its callbacks run on whatever thread the pipeline delivers
        // results on, not the main thread.
        com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> dataSource = com.facebook.imagepipeline.core.ImagePipelineFactory.getInstance().getImagePipeline().fetchDecodedImage(imageRequest, null);

        // fetch bitmap!
        dataSource.subscribe(new FetchCallback(this, callback, uri), com.facebook.common.executors.CallerThreadExecutor.getInstance());
    }

    /**
     * Runs callback.onSuccess on the main thread, so callers may touch views there; a new Handler
     * is made for each call.
     */
    public final <T> void postToMain(final T result, final Uri uri, final UriResultCallback<T> callback) {
        // switch to the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {
                callback.onSuccess(uri, result);
            }
        });
    }

    public final <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    /**
     * Gets the bitmap of the image.
     */
    public final void fetchFromString(String url, UriResultCallback<Bitmap> callback) {
        // An empty or null URL returns without calling the callback at all.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            fetchBitmap(Uri.parse(url), callback);
        } catch (Exception e) {
            e.printStackTrace();
            // A synchronous failure, for example from the pipeline lookup, is reported through the
            // same onFailure path as a load failure.
            callback.onFailure(Uri.parse(url), e);
        }
    }

    private class FetchCallback extends com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber {

        private final ImageFetcher fetcher;
        /**
         * Raw type so results of any type can be delivered; it may be null, which each callback
         * method checks.
         */
        private final UriResultCallback callback;
        private final Uri uri;

        FetchCallback(ImageFetcher fetcher, UriResultCallback callback, Uri uri) {
            this.fetcher = fetcher;
            this.callback = callback;
            this.uri = uri;
        }

        @Override
        public void onNewResultImpl(com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> dataSource) {
            // super extracts the bitmap and calls the Bitmap overload below, so the copy task is
            // already submitted before onStart runs here.
            super.onNewResultImpl(dataSource);

            // prevent NPE
            if (null == callback) {
                return;
            }
            callback.onStart(uri);
        }

        @Override
        public void onFailureImpl(com.facebook.datasource.DataSource dataSource) {

            if (null == callback) {
                return;
            }

            Throwable ta = null;
            // With a null dataSource, onFailure receives a null cause.
            if (null != dataSource) {
                ta = dataSource.getFailureCause();
            }
            callback.onFailure(uri, ta);
        }

        /**
         * Copies the bitmap on the calling thread; the copy is handed to the callback on the main thread.
         */
        @Override
        public void onNewResultImpl(@Nullable Bitmap bitmap) {

            if (null == callback) {
                LogUtil.error("fetch", "callback == null");
                return;
            }

            // A missing or recycled bitmap is logged and dropped, and the callback gets neither
            // success nor failure.
            if (null == bitmap || bitmap.isRecycled()) {
                LogUtil.error("fetch", "bitmap == null");
                return;
            }

            // return a copy of the original bitmap, taken while the pipeline still holds it
            fetcher.submit(new BitmapCopyTask(this, bitmap.copy(bitmap.getConfig(), bitmap.isMutable())));
        }

        public class BitmapCopyTask implements Callable<Bitmap> {

            private final FetchCallback fetchCallback;
            private final Bitmap source;

            public BitmapCopyTask(FetchCallback fetchCallback, final Bitmap source) {
                this.fetchCallback = fetchCallback;
                this.source = source;
            }

            @Override
            public Bitmap call() throws Exception {
                // The source is already a copy keeping the original's config and mutability, and is
                // what the callback receives, separate from the bitmap handed to g.
                Bitmap copy = source;
                // Only a live bitmap is posted; the copy is still returned as the task's result
                // either way.
                if (null != copy && !copy.isRecycled()) {
                    fetchCallback.fetcher.postToMain(copy, fetchCallback.uri, fetchCallback.callback);
                }
                return copy;
            }
        }
    }

}
