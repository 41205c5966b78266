/*
 * Process-wide holder of the app module's host settings, Application and service URLs, which it
 * serves through the ModuleService getters.
 */
package app.module.core.impl.holder;

import android.app.Application;

import java.util.List;

import app.ads.ui.banner.ConfigProvider;
import app.module.core.entry.ModuleService;

/** The app module's service, filled by AppModuleImpl.setup. */
public final class AppModuleHolder implements ModuleService {

    public static final AppModuleHolder instance = new AppModuleHolder();

    /**
     * The fields are volatile so getters on other threads see values set in setup. The three
     * writes are separate, so a reader can see some updated and others not yet.
     */
    private volatile ConfigProvider hostConfig;
    private volatile Application application;
    private volatile List<String> urls;

    public final void setup(ConfigProvider hostConfig, Application application, List<String> urls) {
        this.hostConfig = hostConfig;
        this.application = application;
        this.urls = urls;
    }

    /**
     * Each getter returns null until setup has run.
     */
    @Override
    public ConfigProvider getHostConfig() {
        return hostConfig;
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public List<String> getUrls() {
        return urls;
    }
}
