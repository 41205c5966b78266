package core.sdk.main.options;

/**
 * Options of the ad SDK start. {@link Mode} tells whether the SDK runs in test mode (test ads) or normally.
 */
public final class SdkOptions {

    private SdkOptions() {
    }

    public static final class Mode {
        public final boolean test;
        /** Test device id given with the mode, or null. */
        public final String deviceId;

        private Mode(boolean test, String deviceId) {
            this.test = test;
            this.deviceId = deviceId;
        }

        public static Mode test(String deviceId) {
            return new Mode(true, deviceId);
        }

        public static Mode normal(String deviceId) {
            return new Mode(false, deviceId);
        }

        public boolean isTest() {
            return test;
        }
    }
}
