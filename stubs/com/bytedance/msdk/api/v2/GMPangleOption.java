// Stand-in for GroMore mediation SDK (com.bytedance.msdk) GMPangleOption (the ad SDK is not served on Maven Central): the Pangle options of the start configuration (kept, not used).
package com.bytedance.msdk.api.v2;

/**
 * Pangle options filled by its builder; build returns the builder's single instance, and the
 * varargs setters store the given arrays themselves, so later edits to them show through.
 */
public class GMPangleOption {
    public boolean isPaid;
    public int titleBarTheme;
    public boolean allowShowNotify;
    public boolean allowShowPageWhenScreenLock;
    public boolean useTextureView;
    public String[] needClearTaskReset;
    public int[] directDownloadNetworkType;

    public static class Builder {
        public final GMPangleOption option = new GMPangleOption();

        public Builder setIsPaid(boolean paid) {
            option.isPaid = paid;
            return this;
        }

        public Builder setTitleBarTheme(int theme) {
            option.titleBarTheme = theme;
            return this;
        }

        public Builder setAllowShowNotify(boolean allow) {
            option.allowShowNotify = allow;
            return this;
        }

        public Builder setAllowShowPageWhenScreenLock(boolean allow) {
            option.allowShowPageWhenScreenLock = allow;
            return this;
        }

        public Builder setIsUseTextureView(boolean use) {
            option.useTextureView = use;
            return this;
        }

        public Builder setNeedClearTaskReset(String... activities) {
            option.needClearTaskReset = activities;
            return this;
        }

        public Builder setDirectDownloadNetworkType(int... types) {
            option.directDownloadNetworkType = types;
            return this;
        }

        public GMPangleOption build() {
            return option;
        }
    }
}
