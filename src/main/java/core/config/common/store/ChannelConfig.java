package core.config.common.store;

import android.content.Context;

import app.cache.sdk.text.AppInfo;

/** The app's distribution channel, as shipped in the settings (the same one the SDK setups report). */
public final class ChannelConfig {
    public static final Companion Companion = new Companion();
    private static final ChannelConfig INSTANCE = new ChannelConfig();

    public String getChannel(Context context) {
        return AppInfo.Companion.getInstance().getChannel(context);
    }

    public static final class Companion {
        public ChannelConfig getInstance() {
            return INSTANCE;
        }
    }
}
