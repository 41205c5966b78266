package app.cache.text;

import android.app.Application;

import app.cache.startup.CacheBootstrap;
import codec.sdk.analytics.AnalyticsSdk;

public final class AdSlotConfig extends CacheBootstrap {

    public static final AdSlotConfig INSTANCE = new AdSlotConfig();

    @Override
    public void setUp(Application application) {
        AnalyticsSdk.init(application, CacheDialogText.class);
    }
}
