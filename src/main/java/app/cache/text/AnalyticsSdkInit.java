/*
 * A single shared startup step: setUp passes the application and CacheDialogText's class to
 * AnalyticsSdk.init.
 */
package app.cache.text;

import android.app.Application;

import app.cache.startup.CacheBootstrap;
import codec.sdk.analytics.AnalyticsSdk;

public final class AnalyticsSdkInit extends CacheBootstrap {

    public static final AnalyticsSdkInit INSTANCE = new AnalyticsSdkInit();

    @Override
    public void setUp(Application application) {
        AnalyticsSdk.init(application, CacheDialogText.class);
    }
}
