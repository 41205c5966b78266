/*
 * Gives the crash handler its view of the running app and builds its handler chain. Construction
 * writes the start time, version code and an enabled flag into CrashState. instance() builds the
 * handler list on its first call and returns that same list afterwards. getConfig and
 * getPageLoader both return this object, so it serves as both config and page loader. The app key
 * and channel fall back to an empty string when their lookups throw.
 */
package app.crash;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.melvozo.picpik.aigpt.cn.R;

import app.cache.init.AppUtils;
import app.cache.loader.PageLoader;
import app.cache.loader.PageTagProvider;
import app.crash.handler2.ActivityLogger;
import app.crash.handler2.ActivityNameTracker;
import app.crash.handler2.CacheFileCleaner;
import app.crash.handler2.CrashFileWriter;
import app.crash.handler2.CrashReporter;
import app.crash.handler2.LogCollector;
import app.crash.handler2.MemoryInfoCrashHandler;
import app.crash.handler2.StorageInfo;
import app.crash.util.FileUtils;
import app.monitor.support.CrashHandler;
import app.storage.AppEnvironment;
import core.info.CrashState;
import sdk.plugin.core.AdNetworkSlot;

/**
 * The running app as the crash handler sees it: the application, this run's session, the package's identity, the crash
 * slot the start configured (its handlers and report key) and the switches (res/values/update_crash.xml) of the report screen and
 * the handler wrapping.
 */
public class CrashEnvironment implements AppEnvironment, PageLoader, CrashReporter.ReportConfig {

    public final Application application;
    /** The crash slot of the start (app.cache.core.startup.slots): extra handlers and the report key; may be null. */
    public final AdNetworkSlot slot;
    public final long startTimeMs = System.currentTimeMillis();
    /**
     * A fresh random UUID for each instance, so each run reports under its own session id.
     */
    public final String sessionId = UUID.randomUUID().toString();
    public List<CrashHandler> reporters;

    public CrashEnvironment(Application application, AdNetworkSlot slot) {
        this.application = application;
        this.slot = slot;
        // startTimeMs is already set here, because field initializers run before the constructor
        // body. getVersionCode reads the package manager and yields -1 if that fails.
        CrashState.startTime = startTimeMs;
        CrashState.buildId = getVersionCode();
        CrashState.enabled = true;
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public synchronized List<CrashHandler> instance() {
        if (reporters == null) {
            reporters = new ArrayList<>();
            reporters.add(new CrashReporter(application, this));
            reporters.add(new ActivityLogger(application));
            reporters.add(new MemoryInfoCrashHandler());
            reporters.add(new StorageInfo());
            reporters.add(new CrashFileWriter());
            reporters.add(new LogCollector());
            reporters.add(new ActivityNameTracker(application));
            reporters.add(new CacheFileCleaner(application));
            if (slot != null) {
                reporters.addAll(slot.getHandlers());
            }
        }
        return reporters;
    }

    @Override
    public String startTimeSec() {
        // Integer division drops the milliseconds, e.g. 1234567 ms gives "1234".
        return String.valueOf(startTimeMs / 1000);
    }

    @Override
    public String getStartTime() {
        return String.valueOf(startTimeMs);
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String getAppKey() {
        // The slot's key wins when it is present. Otherwise AppUtils is asked, and any Throwable
        // from it yields an empty string instead of failing the report.
        if (slot != null && slot.getKey() != null) {
            return slot.getKey();
        }
        try {
            return AppUtils.getAppKey();
        } catch (Throwable e) {
            return "";
        }
    }

    @Override
    public String getChannelId() {
        try {
            return AppUtils.getChannelId();
        } catch (Throwable e) {
            return "";
        }
    }

    /** The time of the report being made. */
    @Override
    public String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    @Override
    public String getAppPackageName() {
        return application.getPackageName();
    }

    @Override
    public int getVersionCode() {
        return FileUtils.getVersionCode(application);
    }

    @Override
    public boolean isReleaseBuild() {
        return !isDebug();
    }

    @Override
    public boolean isDebug() {
        // Tests the FLAG_DEBUGGABLE bit of the installed application info; isReleaseBuild is its
        // negation.
        return (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public boolean isUploadUiEnabled() {
        return application.getResources().getBoolean(R.bool.crash_upload_ui);
    }

    @Override
    public boolean isWrapEnabled() {
        return application.getResources().getBoolean(R.bool.crash_wrap_handler);
    }

    @Override
    public PageLoader getConfig() {
        return this;
    }

    @Override
    public PageLoader getPageLoader() {
        return this;
    }

    /** The app's own report-and-exit path is taken for nothing; each crash goes on to the handler before it. */
    @Override
    public boolean shouldReport(PageTagProvider report) {
        return false;
    }
}
