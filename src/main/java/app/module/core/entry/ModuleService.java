package app.module.core.entry;

import android.app.Application;

import java.util.List;

import app.ads.ui.banner.ConfigProvider;

/** The app module's service in the registry: the host settings and the app's service addresses it was set up with. */
public interface ModuleService {

    ConfigProvider getHostConfig();

    Application getApplication();

    List<String> getUrls();
}
