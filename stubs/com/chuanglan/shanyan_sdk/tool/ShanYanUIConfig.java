// Stand-in for the ShanYan one-key login SDK's ShanYanUIConfig: the look of the carrier auth page as the app
// configures it (a map of the settings plus the custom views). The page itself is never shown here, because
// pre-login fails without a SIM/operator gateway.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShanYanUIConfig {

    private final Map<String, Object> settings;
    private final List<View> customViews;

    private ShanYanUIConfig(Builder builder) {
        settings = Collections.unmodifiableMap(new LinkedHashMap<>(builder.settings));
        customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
    }

    @Override
    public String toString() {
        return "ShanYanUIConfig" + settings + " customViews=" + customViews.size();
    }

    public static class Builder {

        private final Map<String, Object> settings = new LinkedHashMap<>();
        private final List<View> customViews = new ArrayList<>();

        public Builder setStatusBarColor(int value) {
            settings.put("statusBarColor", value);
            return this;
        }

        public Builder setVirtualKeyTransparent(boolean value) {
            settings.put("virtualKeyTransparent", value);
            return this;
        }

        public Builder setFullScreen(boolean value) {
            settings.put("fullScreen", value);
            return this;
        }

        public Builder setAuthBgVideoPath(String value) {
            settings.put("authBgVideoPath", value);
            return this;
        }

        public Builder setNavText(String value) {
            settings.put("navText", value);
            return this;
        }

        public Builder setAuthNavTransparent(boolean value) {
            settings.put("authNavTransparent", value);
            return this;
        }

        public Builder setAuthBGImgPath(Drawable value) {
            settings.put("authBGImgPath", value);
            return this;
        }

        public Builder setNavReturnImgHidden(boolean value) {
            settings.put("navReturnImgHidden", value);
            return this;
        }

        public Builder setNumberColor(int value) {
            settings.put("numberColor", value);
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            settings.put("numFieldOffsetY", value);
            return this;
        }

        public Builder setNumberSize(int value) {
            settings.put("numberSize", value);
            return this;
        }

        public Builder setLogBtnText(String value) {
            settings.put("logBtnText", value);
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            settings.put("logBtnTextColor", value);
            return this;
        }

        public Builder setLogBtnImgPath(Drawable value) {
            settings.put("logBtnImgPath", value);
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            settings.put("logBtnOffsetY", value);
            return this;
        }

        public Builder setLogBtnTextSize(int value) {
            settings.put("logBtnTextSize", value);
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

        public Builder setPrivacyTextSize(int value) {
            settings.put("privacyTextSize", value);
            return this;
        }

        public Builder setPrivacyOffsetBottomY(int value) {
            settings.put("privacyOffsetBottomY", value);
            return this;
        }

        public Builder setPrivacyOffsetGravityLeft(boolean value) {
            settings.put("privacyOffsetGravityLeft", value);
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            settings.put("privacyState", value);
            return this;
        }

        public Builder setCheckBoxHidden(boolean value) {
            settings.put("checkBoxHidden", value);
            return this;
        }

        public Builder setPrivacyCustomToastText(String value) {
            settings.put("privacyCustomToastText", value);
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

        public Builder setPrivacyOffsetX(int value) {
            settings.put("privacyOffsetX", value);
            return this;
        }

        public Builder setLogoHidden(boolean value) {
            settings.put("logoHidden", value);
            return this;
        }

        public Builder setSloganHidden(boolean value) {
            settings.put("sloganHidden", value);
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            settings.put("appPrivacyOne", name + " " + url);
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            settings.put("appPrivacyTwo", name + " " + url);
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            settings.put("appPrivacyColor", baseColor + "," + privacyColor);
            return this;
        }

        public Builder setPrivacyText(String head, String midOne, String midTwo, String midThree, String end) {
            settings.put("privacyText", head + "|" + midOne + "|" + midTwo + "|" + midThree + "|" + end);
            return this;
        }

        /**
         * @param finish     whether a click on the view closes the auth page
         * @param inTitleBar whether the view goes into the title bar (else into the page body)
         */
        public Builder addCustomView(View view, boolean finish, boolean inTitleBar, ShanYanCustomInterface listener) {
            if (view != null) {
                customViews.add(view);
            }
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
