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

/**
 * Collects auth-page settings as key/value pairs in the order they are set, along with the custom
 * views. build() freezes copies of both, so builder calls made later do not change a config
 * already built. Every setter only records its value, and setPrivacyText and the setAppPrivacy
 * setters join their arguments into one string per key.
 */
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

        private Builder set(String key, Object value) {
            settings.put(key, value);
            return this;
        }

        public Builder setStatusBarColor(int value) {
            return set("statusBarColor", value);
        }

        public Builder setVirtualKeyTransparent(boolean value) {
            return set("virtualKeyTransparent", value);
        }

        public Builder setFullScreen(boolean value) {
            return set("fullScreen", value);
        }

        public Builder setAuthBgVideoPath(String value) {
            return set("authBgVideoPath", value);
        }

        public Builder setNavText(String value) {
            return set("navText", value);
        }

        public Builder setAuthNavTransparent(boolean value) {
            return set("authNavTransparent", value);
        }

        public Builder setAuthBGImgPath(Drawable value) {
            return set("authBGImgPath", value);
        }

        public Builder setNavReturnImgHidden(boolean value) {
            return set("navReturnImgHidden", value);
        }

        public Builder setNumberColor(int value) {
            return set("numberColor", value);
        }

        public Builder setNumFieldOffsetY(int value) {
            return set("numFieldOffsetY", value);
        }

        public Builder setNumberSize(int value) {
            return set("numberSize", value);
        }

        public Builder setLogBtnText(String value) {
            return set("logBtnText", value);
        }

        public Builder setLogBtnTextColor(int value) {
            return set("logBtnTextColor", value);
        }

        public Builder setLogBtnImgPath(Drawable value) {
            return set("logBtnImgPath", value);
        }

        public Builder setLogBtnOffsetY(int value) {
            return set("logBtnOffsetY", value);
        }

        public Builder setLogBtnTextSize(int value) {
            return set("logBtnTextSize", value);
        }

        public Builder setLogBtnWidth(int value) {
            return set("logBtnWidth", value);
        }

        public Builder setLogBtnHeight(int value) {
            return set("logBtnHeight", value);
        }

        public Builder setPrivacyTextSize(int value) {
            return set("privacyTextSize", value);
        }

        public Builder setPrivacyOffsetBottomY(int value) {
            return set("privacyOffsetBottomY", value);
        }

        public Builder setPrivacyOffsetGravityLeft(boolean value) {
            return set("privacyOffsetGravityLeft", value);
        }

        public Builder setPrivacyState(boolean value) {
            return set("privacyState", value);
        }

        public Builder setCheckBoxHidden(boolean value) {
            return set("checkBoxHidden", value);
        }

        public Builder setPrivacyCustomToastText(String value) {
            return set("privacyCustomToastText", value);
        }

        public Builder setCheckedImgPath(Drawable value) {
            return set("checkedImgPath", value);
        }

        public Builder setUncheckedImgPath(Drawable value) {
            return set("uncheckedImgPath", value);
        }

        public Builder setPrivacyOffsetX(int value) {
            return set("privacyOffsetX", value);
        }

        public Builder setLogoHidden(boolean value) {
            return set("logoHidden", value);
        }

        public Builder setSloganHidden(boolean value) {
            return set("sloganHidden", value);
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
            // This stub keeps only the view and drops a null one, ignoring finish, inTitleBar and
            // listener, so a click on the view neither closes anything nor reaches the listener,
            // which the SDK does per the parameters above.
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
