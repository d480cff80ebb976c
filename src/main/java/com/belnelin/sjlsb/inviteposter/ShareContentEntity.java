/*
 * Carries one share item's image, size and share metadata. getPath builds a cache-file path from
 * the URL's last path segment.
 */
package com.belnelin.sjlsb.inviteposter;

import android.content.Context;
import android.graphics.Bitmap;

import com.belnelin.common_dear.bean.BaseEntity;

import app.util.LogUtil;
import app.util.StorageUtil;

public class ShareContentEntity extends BaseEntity {
    public String fileUrl;
    public int width;
    public int height;
    public String shareUrl;
    public String title = "手机铃声宝";
    public String subTitle = "";
    public int shareType;
    public String iconUrl;
    public Bitmap bitmap;

    /**
     * Uses fileUrl when shareType is 1 and iconUrl otherwise, so the chosen URL must be non-null.
     */
    public String getPath(Context context) {
        String filePath;
        if (shareType == 1) {
            filePath = fileUrl;
        } else {
            filePath = iconUrl;
        }
        // Keeps only the text after the last "/" and prefixes it. For example, "images/poster.png"
        // becomes "sharev2poster.png", and a URL with no slash is used whole because lastIndexOf
        // returns -1.
        String file = "sharev2" + filePath.substring(filePath.lastIndexOf("/") + 1);
        // Appended directly to the cache-directory string, with no separator added here.
        String path = StorageUtil.getCacheDir(context) + file;
        LogUtil.error("path",path);
        return path;
    }
}
