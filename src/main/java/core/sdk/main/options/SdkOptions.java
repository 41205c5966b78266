package core.sdk.main.options;

/** Options the ad SDK starts with. */
public final class SdkOptions {

    /** The mode the ad SDK runs in: the test mode (test ads) or the normal one. */
    public static final class Mode {
        private final boolean test;
        private final Object options;

        private Mode(boolean test, Object options) {
            this.test = test;
            this.options = options;
        }

        public static Mode test(Object options) {
            return new Mode(true, options);
        }

        public static Mode normal(Object options) {
            return new Mode(false, options);
        }

        public boolean isTest() {
            return test;
        }

        public Object getOptions() {
            return options;
        }
    }
}
