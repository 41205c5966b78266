// Stand-in for JVerification one-tap sign-in (cn.jiguang.verifysdk, not served): one-tap sign-in is unavailable here.
// The page is never shown, so the builder only keeps what it is given.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the custom views given to its builder; every styling and privacy setter here ignores
 * its argument and just returns the builder, whereas in JVerification these setters lay out the
 * one-tap sign-in page.
 */
public class JVerifyUIConfig {

    public final List<View> customViews;

    JVerifyUIConfig(Builder builder) {
        this.customViews = builder.customViews;
    }

    public static class Builder {
        final List<View> customViews = new ArrayList<>();

        public Builder setAuthBGImgPath(String path) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setNavText(String text) { return this; }
        public Builder setNavReturnImgPath(String path) { return this; }
        public Builder setLogoWidth(int width) { return this; }
        public Builder setLogoHeight(int height) { return this; }
        public Builder setLogoImgPath(String path) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnImgPath(String path) { return this; }
        public Builder setLogBtnTextSize(int size) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setNumFieldOffsetY(int offset) { return this; }
        public Builder setSloganOffsetY(int offset) { return this; }
        public Builder setPrivacyOffsetY(int offset) { return this; }
        public Builder enableHintToast(boolean enable, Toast toast) { return this; }
        public Builder setStatusBarTransparent(boolean transparent) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setCheckedImgPath(String path) { return this; }
        public Builder setUncheckedImgPath(String path) { return this; }
        public Builder setPrivacyCheckboxSize(int size) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setPrivacyCheckboxInCenter(boolean center) { return this; }

        /**
         * Only the view is kept; finishFlag and callback are dropped, while the SDK uses them to
         * decide whether a tap closes the page and what the tap runs.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            customViews.add(view);
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
