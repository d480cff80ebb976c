package app.util;

import android.text.TextUtils;

import java.io.File;

/**
 * Checks on a downloaded file by its path.
 */
public class FileUtils2 {

    public static File getFile(String path) {
        return new File(path);
    }

    /**
     * True for an existing regular file; an empty path or a folder gives false.
     */
    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && getFile(path).isFile();
    }
}
