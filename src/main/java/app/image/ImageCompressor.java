/*
 * Compresses one photo into the app's image directory with the Compressor builder and reports the
 * result through CompressCallback. A lazily created singleton that keeps no state between calls.
 */
package app.image;

import android.content.Context;
import android.text.TextUtils;

import app.util.FileStorageUtil;
import compress.CompressListener;
import compress.Compressor;

import java.io.File;

public class ImageCompressor {

    public static ImageCompressor instance;

    public static ImageCompressor getInstance() {
        if (instance == null) {
            synchronized (ImageCompressor.class) {
                if (instance == null) {
                    instance = new ImageCompressor();
                }
            }
        }
        return instance;
    }

    public void compressImage(Context context, String photoPath, CompressCallback callback) {
        String targetDir = FileStorageUtil.getImageDir(context);

        Compressor.Builder luban = Compressor.from(context);
        luban.load(photoPath);
        // 100 is passed as the builder's ignore-size threshold.
        luban.setIgnoreSize(100);
        luban.setTargetDir(targetDir);

        // GIF 不压缩
        luban.setFilter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"));

        luban.setCompressListener(new CompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File compressed) {
                callback.onCompressed(compressed);
            }

            @Override
            public void onError(Throwable e) {
                // Errors are printed and turned into onFailure; the throwable is not passed to the
                // caller.
                e.printStackTrace();
                callback.onFailure();
            }
        });

        // Starts the work. Results reach the caller only through the listener set above.
        luban.launch();
    }

    public interface CompressCallback {
        void onFailure();
        void onCompressed(File compressed);
    }
}
