package app.common.core.util;

import java.io.File;

import app.util.FileStorageUtil;

/**
 * Deletes the files of rings that are removed from the user's lists.
 */
public class FileUtil {

    /**
     * A file is deleted; a folder is emptied, and deleted too when deleteThisPath is true. A blank
     * or missing path does nothing.
     */
    public static void deleteFile(String filePath, boolean deleteThisPath) {
        if (filePath == null || filePath.trim().isEmpty()) {
            return;
        }
        File file = new File(filePath);
        if (file.isDirectory()) {
            FileStorageUtil.clearDirectory(filePath, deleteThisPath);
        } else if (file.exists()) {
            file.delete();
        }
    }
}
