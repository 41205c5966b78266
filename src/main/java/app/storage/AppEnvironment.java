package app.storage;

import android.app.Application;

import java.util.List;

import app.cache.loader.PageLoader;
import app.monitor.support.CrashHandler;

/**
 * What the crash handler knows of the running app: its application, identity, session and the
 * switches of the crash report screen.
 */
public interface AppEnvironment {

    Application getApplication();

    /** The reporters a crash is handed to. */
    List<CrashHandler> instance();

    String startTimeSec();

    String getStartTime();

    String getSessionId();

    String getAppKey();

    String getAppPackageName();

    int getVersionCode();

    boolean isReleaseBuild();

    boolean isDebug();

    boolean isUploadUiEnabled();

    boolean isWrapEnabled();

    /** The page loader the crash screen is shown through. */
    PageLoader getConfig();

    PageLoader getPageLoader();
}
