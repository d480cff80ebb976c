/*
 * List item that either wraps a TTNativeExpressAd with a view type or holds a video's URLs, id,
 * name and usage flags, and can be written to an Android Parcel. writeToParcel writes four strings
 * and then six flag bytes, and the Parcel constructor reads them back in that same order. The ad
 * is not written, so a copy rebuilt from a Parcel has ad null.
 */
package com.belnelin.common_dear.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class VideoEntity extends BaseEntity implements Parcelable {

    public TTNativeExpressAd ad;
    public String pvurl;
    public String url;
    public String id;
    public String nm;
    public boolean isSave;

    // 是否预览铃声
    public boolean isPreview;
    // 是否当前正在使用来电铃声
    public boolean isUseCallPhone;
    // 是否当前正在使用锁屏推送
    public boolean isUseLockScreen;
    // 是否当前正在使用墙纸推送
    public boolean isUseWallpaper;
    // 这个推送是否使用
    public boolean isUsing;

    /**
     * Builds an ad entry; the string fields stay null and every flag false until set.
     */
    public VideoEntity(TTNativeExpressAd ad, int viewType) {
        this.ad = ad;
        // viewType is inherited from BaseEntity, not declared here.
        this.viewType = viewType;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0 is the expected answer.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pvurl);
        dest.writeString(this.url);
        dest.writeString(this.id);
        dest.writeString(this.nm);
        // Each boolean goes out as one byte, 1 for true and 0 for false; this order must match the
        // reads in the Parcel constructor.
        dest.writeByte(this.isSave ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPreview ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUseCallPhone ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUseLockScreen ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUseWallpaper ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUsing ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, and any nonzero byte counts as
     * true; a new field has to be added at the same position in both methods.
     */
    public VideoEntity(Parcel in) {
        this.pvurl = in.readString();
        this.url = in.readString();
        this.id = in.readString();
        this.nm = in.readString();
        this.isSave = in.readByte() != 0;
        this.isPreview = in.readByte() != 0;
        this.isUseCallPhone = in.readByte() != 0;
        this.isUseLockScreen = in.readByte() != 0;
        this.isUseWallpaper = in.readByte() != 0;
        this.isUsing = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Creator<VideoEntity> CREATOR = new Creator<VideoEntity>() {
        @Override
        public VideoEntity createFromParcel(Parcel source) {
            return new VideoEntity(source);
        }

        @Override
        public VideoEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            return new VideoEntity[size];
        }
    };

}
