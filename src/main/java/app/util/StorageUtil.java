/*
 * Resolves app storage folders under a "bqg" base directory and creates each folder on demand
 * before returning its path. The base sits in the external files dir when external storage is
 * mounted and in the internal cache dir otherwise.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtil {

    /**
     * mkdirs also creates missing parents; its result is not checked, so callers receive the path
     * either way.
     */
    public static void ensureDirExists(String path) {
        File f = new File(path);
        if (!f.exists()) {
            f.mkdirs();
        }
    }

    public static String getApkDir(Context context) {
        // The base path already ends in "/", so subfolder names are appended directly, and every
        // returned path ends in "/" too.
        String path = getBaseDir(context) + "apk/";
        ensureDirExists(path);
        return path;
    }

    public static String getH5Dir(Context context) {
        String path = getBaseDir(context) + "xwH5/";
        ensureDirExists(path);
        return path;
    }

    public static String getCacheDir(Context context) {
        String path = getBaseDir(context) + "cache/";
        ensureDirExists(path);
        return path;
    }

    public static String getBaseDir(Context context) {
        String path = "";
        if (isExternalStorageMounted()) {
            path = context.getExternalFilesDir(null) + "/bqg/";
        } else {
            path = context.getCacheDir() + "/bqg/";
        }
        ensureDirExists(path);
        return path;
    }

    /**
     * External Storage is present on device
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

}
