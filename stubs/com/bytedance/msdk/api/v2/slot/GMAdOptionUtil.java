// Stand-in for GroMore mediation SDK (com.bytedance.msdk) GMAdOptionUtil (the ad SDK is not served on Maven Central): builders of the per-network options of a request.
package com.bytedance.msdk.api.v2.slot;

public final class GMAdOptionUtil {
    private GMAdOptionUtil() {
    }

    public static Option.Builder getGMAdSlotGDTOption() {
        return new Option.Builder("gdt");
    }

    public static Option.Builder getGMAdSlotBaiduOption() {
        return new Option.Builder("baidu");
    }

    public static final class Option {
        public final String network;

        Option(String network) {
            this.network = network;
        }

        public static final class Builder {
            public final String network;

            Builder(String network) {
                this.network = network;
            }

            public Option build() {
                return new Option(network);
            }
        }
    }
}
