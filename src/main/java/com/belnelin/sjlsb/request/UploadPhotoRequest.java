/*
 * Builds a file/upload request that attaches the file at filePath together with the ad id, picture
 * metadata strings, device model, step ids and type. Each null metadata string is replaced by an
 * empty string, so that key is still sent.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

import java.io.File;

public class UploadPhotoRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public UploadPhotoRequest(int aid, String filePath, String picPath, String picDateTime,
                              String picDateTimeOriginal, String picDateTimeDigitized, String deviceModel, int stepId,int stepDetailId,int type) {

        super(TYPE_NORMAL, 0, "file/upload", "", 1);

        // Only the four picture strings are normalized; deviceModel is added exactly as given.
        if (picPath == null) {
            picPath = "";
        }
        if (picDateTime == null) {
            picDateTime = "";
        }
        if (picDateTimeOriginal == null) {
            picDateTimeOriginal = "";
        }
        if (picDateTimeDigitized == null) {
            picDateTimeDigitized = "";
        }

        mRequestParams.add("adId", aid + "");
        File file;
        // If creating the File or adding it throws (new File(null) raises NullPointerException,
        // for example), the file part is skipped and a short log line is written. Every remaining
        // parameter is still added after that.
        try {
            file = new File(filePath);
            mRequestParams.put("file", file);
        } catch (Exception e) {
            LogUtil.error("file","no");
        }

        mRequestParams.add("picPath", picPath);
        mRequestParams.add("picDateTime", picDateTime);
        mRequestParams.add("picDateTimeOriginal", picDateTimeOriginal);
        mRequestParams.add("picDateTimeDigitized", picDateTimeDigitized);
        mRequestParams.add("deviceModel", deviceModel);
        mRequestParams.add("stepId", stepId + "");
        mRequestParams.add("stepDetailId", stepDetailId + "");
        mRequestParams.add("type", type + "");

        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
