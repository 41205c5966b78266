/*
 * Loads the push_global.prop asset once into a shared Properties object and offers typed reads of
 * it. getPushOptions() wraps that object in a PushOptions whose getters read it again on each
 * call. A missing or unreadable asset leaves the Properties empty, so every getter returns its
 * default.
 */
package push.sdk.cache.config;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

import app.cache.init.AppUtils;
import app.push.cache.PushOptions;

/**
 * Push client options from the push_global.prop asset: push.enabled, push.host, push.port,
 * push.retry and push.timeout (seconds).
 */
public final class PushGlobalConfig {
    /**
     * Volatile so a Properties stored by one thread is visible to others.
     */
    private static volatile Properties props;

    private PushGlobalConfig() {}

    static Properties properties() {
        if (props == null) {
            // The object is filled fully before it is assigned to props, so no reader sees a
            // half-loaded set.
            Properties p = new Properties();
            try {
                Context context = AppUtils.getContext();
                try (InputStream in = context.getAssets().open("push_global.prop")) {
                    p.load(in);
                }
            } catch (Exception ignored) {
            }
            props = p;
        }
        return props;
    }

    static int intOf(String key, int def) {
        try {
            // A missing key becomes "" and fails parsing like any non-number, giving def: " 8080 "
            // yields 8080 after trim, "80a" yields def.
            return Integer.parseInt(properties().getProperty(key, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static PushOptions getPushOptions() {
        final Properties p = properties();
        return new PushOptions() {
            @Override
            public boolean isEnabled() {
                // parseBoolean is true only for "true" in any case; any other text or a missing
                // key means disabled.
                return Boolean.parseBoolean(p.getProperty("push.enabled", "false"));
            }

            @Override
            public String getHost() {
                return p.getProperty("push.host", "");
            }

            @Override
            public int getPort() {
                return intOf("push.port", 0);
            }

            @Override
            public int getRetryCount() {
                return intOf("push.retry", 0);
            }

            @Override
            public int getTimeout() {
                // Timeout defaults to 10 seconds, while port and retry default to 0.
                return intOf("push.timeout", 10);
            }
        };
    }
}
