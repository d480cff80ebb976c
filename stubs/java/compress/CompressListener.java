/*
 * Stand-in for the image compression library that app.image.ImageCompressor imports as
 * compress.* (a Luban-style builder), which no Maven registry serves: the members the app calls.
 */
package compress;

import java.io.File;

public interface CompressListener {
    void onStart();

    void onSuccess(File compressed);

    void onError(Throwable e);
}
