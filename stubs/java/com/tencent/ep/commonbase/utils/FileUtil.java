/*
 * Stand-in for the file helper of Tencent's ad-wall SDK (com.tencent.ep.commonbase), which no
 * registry serves: the members the app calls, on plain java.io files.
 */
package com.tencent.ep.commonbase.utils;

import java.io.File;

public final class FileUtil {

    private FileUtil() {
    }

    public static boolean isFileExist(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /** Deletes a file, or a folder with its contents; keepFolder leaves the emptied folder itself. */
    public static boolean deleteFile(String path, boolean keepFolder) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        return delete(new File(path), keepFolder);
    }

    private static boolean delete(File file, boolean keepSelf) {
        if (!file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, false);
            }
        }
        return keepSelf && file.isDirectory() || file.delete();
    }
}
