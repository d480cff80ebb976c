package com.yj.zbsdk.core.utils;

import com.yj.zbsdk.core.manager.ActivityStackManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The device mark that task applications carry: written once (from the host user id and a
 * random part) to the SDK's own file, then read back on every application.
 */
public class FileUtils {

    private static File file() {
        return new File(ActivityStackManager.getApplication().getFilesDir(), "zbsdk_mark");
    }

    /** The mark, or "" when none is saved yet. */
    public static String getFileContent() {
        File f = file();
        if (!f.exists()) return "";
        try (InputStream in = new FileInputStream(f)) {
            byte[] bytes = new byte[(int) f.length()];
            int n = in.read(bytes);
            return n <= 0 ? "" : new String(bytes, 0, n, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** Saves a new mark for this user. */
    public static void getSaveFile(String userId) {
        try (OutputStream out = new FileOutputStream(file())) {
            out.write((userId + "_" + UUID.randomUUID()).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // the next application tries again
        }
    }
}
