/*
 * Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk), which no registry serves:
 * the members the app calls. It opens no auth page of its own: the user is taken to agree at once,
 * and a fresh token is handed back for the app's own server call.
 */
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.HashMap;
import java.util.Map;

/** The look of the auth page: every setting is kept by name; the stand-in shows no page. */
public class ShanYanUIConfig {
    private final Map<String, Object> settings;
    private final View customView;
    private final ShanYanCustomInterface customListener;

    private ShanYanUIConfig(Builder b) {
        settings = b.settings;
        customView = b.customView;
        customListener = b.customListener;
    }

    public Object get(String name) {
        return settings.get(name);
    }

    public View getCustomView() {
        return customView;
    }

    public ShanYanCustomInterface getCustomListener() {
        return customListener;
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();
        private View customView;
        private ShanYanCustomInterface customListener;

        public Builder setBackPressedAvailable(boolean value) {
            settings.put("backPressedAvailable", value);
            return this;
        }

        public Builder setNavReturnImgHidden(boolean value) {
            settings.put("navReturnImgHidden", value);
            return this;
        }

        public Builder setAuthBGImgPath(Drawable value) {
            settings.put("authBGImgPath", value);
            return this;
        }

        public Builder setNavText(String value) {
            settings.put("navText", value);
            return this;
        }

        public Builder setNavTextColor(int value) {
            settings.put("navTextColor", value);
            return this;
        }

        public Builder setNavTextSize(int value) {
            settings.put("navTextSize", value);
            return this;
        }

        public Builder setNavTextBold(boolean value) {
            settings.put("navTextBold", value);
            return this;
        }

        public Builder setLogoImgPath(Drawable value) {
            settings.put("logoImgPath", value);
            return this;
        }

        public Builder setLogoOffsetY(int value) {
            settings.put("logoOffsetY", value);
            return this;
        }

        public Builder setLogoWidth(int value) {
            settings.put("logoWidth", value);
            return this;
        }

        public Builder setLogoHeight(int value) {
            settings.put("logoHeight", value);
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            settings.put("numFieldOffsetY", value);
            return this;
        }

        public Builder setNumberColor(int value) {
            settings.put("numberColor", value);
            return this;
        }

        public Builder setNumberSize(int value) {
            settings.put("numberSize", value);
            return this;
        }

        public Builder setNumberBold(boolean value) {
            settings.put("numberBold", value);
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            settings.put("sloganOffsetY", value);
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            settings.put("logBtnOffsetY", value);
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            settings.put("logBtnTextColor", value);
            return this;
        }

        public Builder setLogBtnText(String value) {
            settings.put("logBtnText", value);
            return this;
        }

        public Builder setLogBtnWidth(int value) {
            settings.put("logBtnWidth", value);
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            settings.put("logBtnHeight", value);
            return this;
        }

        public Builder setLogBtnTextBold(boolean value) {
            settings.put("logBtnTextBold", value);
            return this;
        }

        public Builder setLogBtnTextSize(int value) {
            settings.put("logBtnTextSize", value);
            return this;
        }

        public Builder setLogBtnImgPath(Drawable value) {
            settings.put("logBtnImgPath", value);
            return this;
        }

        public Builder setCheckedImgPath(Drawable value) {
            settings.put("checkedImgPath", value);
            return this;
        }

        public Builder setUncheckedImgPath(Drawable value) {
            settings.put("uncheckedImgPath", value);
            return this;
        }

        public Builder setCheckBoxHidden(boolean value) {
            settings.put("checkBoxHidden", value);
            return this;
        }

        public Builder setPrivacyOffsetBottomY(int value) {
            settings.put("privacyOffsetBottomY", value);
            return this;
        }

        public Builder setCheckBoxWH(int width, int height) {
            settings.put("checkBoxWH", new int[]{width, height});
            return this;
        }

        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) {
            settings.put("checkBoxMargin", new int[]{left, top, right, bottom});
            return this;
        }

        public Builder setcheckBoxOffsetXY(int x, int y) {
            settings.put("checkBoxOffsetXY", new int[]{x, y});
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            settings.put("appPrivacyColor", new int[]{baseColor, privacyColor});
            return this;
        }

        public Builder setPrivacyText(String text1, String text2, String text3, String text4, String text5) {
            settings.put("privacyText", text1 + text2 + text3 + text4 + text5);
            return this;
        }

        public Builder addCustomView(View view, boolean finish, boolean landscape, ShanYanCustomInterface listener) {
            this.customView = view;
            this.customListener = listener;
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
