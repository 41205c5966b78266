/*
 * Runs start-up setup for the platform initializers as a singleton bootstrap hook, gated by the
 * startup configuration. setUp copies the app secret, id and version from AppUtils into an
 * InitConfig. It then starts BootInitializer with the channel, passes the config and a boot key to
 * SdkInitializer, and finally calls StartupAnalytics.setUp.
 */
package app.cache.sdk.setup.boot;

import android.app.Application;

import app.cache.startup.CacheBootstrap;
import sdk.core.lifecycle.startup.StartupConfig;
import app.cache.sdk.text.AppInfo;
import app.cache.init.AppUtils;
import codec.startup.core.StartupAnalytics;
import kotlin.jvm.internal.Intrinsics;
import app.util.codec.codec.codec.StringDecoder;
import platform.settings.core.InitConfig;
import platform.settings.core.SdkInitializer;
import platform.settings.core.boot.BootInitializer;

public final class Callback2 extends CacheBootstrap {

    public static final Callback2 INSTANCE;

    static {
        // The decoded value is not used.
        StringDecoder.decode(new byte[]{}, new byte[]{4, 59});
        INSTANCE = new Callback2();
    }

    @Override
    public void setUp(Application application) {
        StartupConfig config = StartupConfig.INSTANCE.get();
        // Runs when no startup config exists or the config enables it.
        if ((config == null) || config.isEnabled()) {
            InitConfig builder = new InitConfig();
            String secret = AppUtils.getAppSecret();
            // Throws a null-check error when no app secret is available, before any initializer
            // has run.
            Intrinsics.checkNotNull(secret, StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.setSecret(secret);
            builder.setAppId(AppUtils.getAppId2());
            builder.setVersion(AppUtils.getAppVersion());
            String channel = AppUtils.getChannel();
            BootInitializer.init(application, StringDecoder.decode(new byte[]{}, new byte[]{66, 89}), channel);
            String key = AppInfo.Companion.getInstance().getBootKey(application);
            // A missing boot key becomes an empty string, so SdkInitializer always receives a
            // non-null key.
            SdkInitializer.init(application, key == null ? "" : key, false, builder);
            StartupAnalytics.setUp();
        }
    }
}
