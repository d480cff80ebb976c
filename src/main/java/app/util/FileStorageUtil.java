package app.util;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * The app's folders under StorageUtil's base folder: downloads (videos, the update package),
 * compressed images and the cache that the settings screen measures and clears.
 */
public class FileStorageUtil {

    public static void init(Context context) {
        getDownloadDir(context);
        getImageDir(context);
        getCachePath(context);
    }

    public static String getDownloadDir(Context context) {
        String path = StorageUtil.getBaseDir(context) + "download/";
        StorageUtil.ensureDirExists(path);
        return path;
    }

    public static String getImageDir(Context context) {
        String path = StorageUtil.getBaseDir(context) + "image/";
        StorageUtil.ensureDirExists(path);
        return path;
    }

    public static String getCachePath(Context context) {
        return StorageUtil.getCacheDir(context);
    }

    /**
     * Deletes everything inside the folder; the folder itself goes too when deleteSelf is true.
     */
    public static void clearDirectory(String path, boolean deleteSelf) {
        File dir = new File(path);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    clearDirectory(file.getPath(), true);
                } else {
                    file.delete();
                }
            }
        }
        if (deleteSelf) {
            dir.delete();
        }
    }

    /**
     * Bytes of all files under the folder, 0 when it does not exist.
     */
    public static long getDirSize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? getDirSize(file) : file.length();
            }
        }
        return size;
    }

    /**
     * 0B, 512B, 1.5KB, 2.25MB, 1GB: two decimals at most, the largest unit that keeps the number
     * at 1 or more.
     */
    public static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat("0.##").format(value) + units[unit];
    }
}
