package com.belnelin.sjlsb.db;

/**
 * 衍生任务安装包下载记录 (table DERIVATIVE_DOWN_APK, see gen/DerivativeDownApkDao); the same
 * columns as TaskDownApk, kept in its own table (greenDAO maps each entity class to its own DAO).
 */
public class DerivativeDownApk extends TaskDownApk {

    public DerivativeDownApk(Long id, int adId, long contentLength, boolean status, long progress, String adName, long curTime) {
        super(id, adId, contentLength, status, progress, adName, curTime);
    }

    public DerivativeDownApk() {
    }
}
