/*
 * Provides a single shared cache bootstrap whose setUp hands the application straight to
 * Bootstrapper.start.
 */
package app.startup.impl;

import android.app.Application;

import app.cache.startup.CacheBootstrap;
import launcher.startup.core.impl.Bootstrapper;

public final class AppStarter extends CacheBootstrap {

    public static final AppStarter INSTANCE = new AppStarter();

    @Override public void setUp(Application app) {
        Bootstrapper.start(app);
    }
}
