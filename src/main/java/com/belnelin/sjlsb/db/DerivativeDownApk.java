package com.belnelin.sjlsb.db;

/**
 * 衍生任务安装包下载记录 (table DERIVATIVE_DOWN_APK, see gen/DerivativeDownApkDao)
 */
public class DerivativeDownApk {
    public Long id;
    public int adId;
    public long contentLength;
    public boolean status;
    public long progress;
    public String adName;
    public long curTime;

    public DerivativeDownApk(Long id, int adId, long contentLength, boolean status, long progress, String adName, long curTime) {
        this.id = id;
        this.adId = adId;
        this.contentLength = contentLength;
        this.status = status;
        this.progress = progress;
        this.adName = adName;
        this.curTime = curTime;
    }

    public DerivativeDownApk() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getAdId() {
        return this.adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public long getContentLength() {
        return this.contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public boolean getStatus() {
        return this.status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public long getProgress() {
        return this.progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public String getAdName() {
        return this.adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public long getCurTime() {
        return this.curTime;
    }

    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }
}
