/*
 * Installs a process-wide uncaught-exception handler that, on a crash, lets a list of reporters
 * vote on the outcome, builds a report, hands it to a recovery service or an upload activity,
 * archives it to a cache folder, and may then kill the process. start runs once, on the main
 * thread, and calls setup, which saves the previous default handler, installs this one, creates
 * the watcher and posts deferred work: a version check, a reflective post-setup step and a delayed
 * cleanup. uncaughtException delegates to handleUncaught, which spots crashes within ten seconds
 * of the last one, records stats and returns a result that uncaughtException turns into a kill or
 * a return. Static fields hold the singleton and start times shared across these calls, and stop
 * hands the default back.
 */
package app.crash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.crashrecovery.service.CrashRecoveryService;
import org.crashrecovery.service.CrashUploadActivity;

import app.crash.handler.Handlers;
import app.model.PageState;
import app.storage.AppEnvironment;
import app.crash.util.FileUtils;
import app.analytics.log.AnalyticsLogger;
import app.cache3.DialogHelper;
import codec.crash.reporter.SessionStats;
import app.util.codec.codec.codec.StringDecoder;
import bolts.Continuation;
import bolts.Task;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Singleton set by start and read by installGuard, reportThrowable and the post-setup task, so
     * reportThrowable needs start to have run first.
     */
    @VisibleForTesting
    public static CrashHandler instance;
    /**
     * Makes repeat calls to start no-ops; stop clears it so start can install again.
     */
    public static boolean initialized;
    /**
     * Set by the version check posted in setup and read again by the cleanup that runs thirty
     * seconds later.
     */
    public static boolean shouldClearCaches;
    /**
     * Wall-clock seconds at setup; stays -1 until setup runs, and the same holds for uptimeSec.
     */
    public static long startTimeSec = -1L;
    public static long uptimeSec = -1L;

    public final Context context;
    /**
     * Created in setup; launchUploader and reportException use it to record and schedule checks.
     */
    public CrashRecoveryWatcher binding;
    /**
     * Default handler captured in setup before this one replaced it; stop restores it, and
     * handleUncaught forwards repeat crashes to it.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;
    public AppEnvironment appEnv;
    /**
     * Counts crashes that got past the reporters without being HANDLED; when the first of these is
     * a crash cloud or has a null throwable, the result is KILL.
     */
    @VisibleForTesting
    public int crashCount = 0;

    public List<app.monitor.support.CrashHandler> reporters;

    /**
     * Re-wraps whatever default handler is now installed with Handlers.wrapIfEnabled, using the
     * singleton's environment. With no default handler it only logs and returns. Without a
     * singleton or environment it logs and installs nothing.
     */
    public static void installGuard() {
        Thread.UncaughtExceptionHandler existing = Thread.getDefaultUncaughtExceptionHandler();

        if (existing == null) {
            Log.w(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{})
            );
            return;
        }

        if (instance == null || instance.appEnv == null) {
            Log.w(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{})
            );

            // With no singleton, going on is only allowed when the default session key passes
            // matchesSession; otherwise an AssertionError is thrown.
            if (!matchesSession(null)) {
                throw new AssertionError(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})
                );
            }
        } else {
            String existingName = existing.getClass().getName();
            // Both branches log the existing handler's class name and go on to wrap it; only the
            // message differs.
            if (existingName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Log.w(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})
                                + existingName
                );
            } else {
                Log.w(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})
                                + existingName
                );
            }
            Thread.setDefaultUncaughtExceptionHandler(Handlers.wrapIfEnabled(
                    existing,
                    instance.appEnv
            ));
        }
    }

    public CrashHandler(Context context, AppEnvironment appEnv) {
        this.context = context;
        this.appEnv = appEnv;
        // The reporters list comes from the environment and is iterated by runHandlers,
        // buildReport and notifyListeners, so it must not be null.
        this.reporters = appEnv.instance();
    }

    public static void start(AppEnvironment appEnv) {
        // Only the main thread may install the handler.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            return;
        }
        // The flag is set before the handler is built, so it stays set even if construction or
        // setup throws.
        if (initialized) {
            return;
        }
        initialized = true;
        instance = new CrashHandler(appEnv.getApplication(), appEnv);
        instance.setup();
    }

    /** Gives the default handler back to the one set before start. */
    public static void stop() {
        // Restores only when this instance is still the default; when setup installed a debug
        // wrapper or another handler took over, the default is left as is, but initialized is
        // cleared either way.
        if (instance != null && Thread.getDefaultUncaughtExceptionHandler() == instance) {
            Thread.setDefaultUncaughtExceptionHandler(instance.defaultHandler);
        }
        initialized = false;
    }

    public static void initIfNeeded(AppEnvironment appEnv) {
        // The environment's start-time string is checked against the session rule; a match skips
        // start entirely.
        if (matchesSession(appEnv.startTimeSec())) {
            // Skip.
            return;
        }
        start(appEnv);
    }

    /**
     * These static accessors let the anonymous classes in setup reach the instance's fields.
     */
    public static Context getContext(CrashHandler handler) {
        return handler.context;
    }

    public static CrashRecoveryWatcher getWatcher(CrashHandler handler) {
        return handler.binding;
    }

    public static AppEnvironment getAppEnv(CrashHandler handler) {
        return handler.appEnv;
    }

    /**
     * Called from the background task in reportException to launch the uploader for a given
     * report.
     */
    public static void startUploader(CrashHandler handler, DialogHelper data, FileUtils.FileType cause) {
        handler.launchUploader(data, cause);
    }

    public static boolean matchesSession(@Nullable String sessionId) {
        // A null id falls back to the default session key; an empty key returns false, and
        // otherwise the key must equal one fixed decoded value.
        if (sessionId == null) {
            sessionId = FileUtils.defaultSessionKey();
        }
        return !TextUtils.isEmpty(sessionId)
                && StringDecoder.decode(new byte[]{}, new byte[]{37, -104})
                .equals(sessionId);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        // The thread id is added to the log when a thread is given; otherwise the throwable is
        // logged alone.
        if (thread != null) {
            Log.e(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{})
                            + thread.getId(),
                    throwable
            );
        } else {
            Log.e(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    throwable
            );
        }

        // Starts as KILL, so if handleUncaught itself throws, the process is still killed; in
        // release builds the failure's class name and session key are sent to analytics first, and
        // any error there is dropped.
        app.monitor.support.CrashHandler.HandleResult result = app.monitor.support.CrashHandler.HandleResult.KILL;
        try {
            result = handleUncaught(thread, throwable);
        } catch (Throwable t) {
            if (appEnv.isReleaseBuild()) {
                try {
                    Bundle stats = new Bundle();
                    stats.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    stats.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), FileUtils.defaultSessionKey());
                    stats.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), t.getClass().getName());

                    AnalyticsLogger.dispatch(67247477, stats);
                } catch (Throwable ignored) {
                }
            }
        }
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // UNHANDLED waits three seconds after handleUncaught has sent the uploader intent, then
        // kills; KILL kills at once; HANDLED returns and leaves the process running.
        switch (result) {
            case UNHANDLED:
                try {
                    Thread.sleep(3000);
                } catch (Throwable ignored) {
                }
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
            case KILL:
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
            case HANDLED:
            default:
                break;
        }
    }

    /**
     * Asks every reporter for a verdict; a reporter that throws counts as UNHANDLED. Any KILL vote
     * calls killProcess after all reporters have answered, and any HANDLED vote makes the result
     * HANDLED. Example: votes UNHANDLED and HANDLED give HANDLED; votes KILL and UNHANDLED call
     * killProcess and then return UNHANDLED.
     */
    public final app.monitor.support.CrashHandler.HandleResult runHandlers(Thread thread, Throwable throwable) {
        boolean kill = false;
        boolean skip = false;
        for (app.monitor.support.CrashHandler reporter : reporters) {
            app.monitor.support.CrashHandler.HandleResult flag = app.monitor.support.CrashHandler.HandleResult.UNHANDLED;
            try {
                flag = reporter.resolve(thread, throwable);
            } catch (Throwable ignored) {
            }

            switch (flag) {
                case KILL:
                    kill = true;
                    break;
                case HANDLED:
                    skip = true;
                    break;
                default:
                    break;
            }
        }
        if (kill) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        return skip ? app.monitor.support.CrashHandler.HandleResult.HANDLED : app.monitor.support.CrashHandler.HandleResult.UNHANDLED;
    }

    @VisibleForTesting
    public app.monitor.support.CrashHandler.HandleResult handleUncaught(Thread thread, Throwable throwable) {
        // Handle "crash cloud" detection: crashes that follow each other within ten seconds.
        long crashTimeMs = System.currentTimeMillis();
        // The last crash time defaults to 0, so the first recorded crash gives a huge gap and
        // never counts as a cloud. The new time is saved right away, so the next crash is measured
        // against this one.
        long lastCrashTimeMs = PrefsHelper.readLong(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        PrefsHelper.saveLong(context, crashTimeMs);

        final long msBetweenCrashes = crashTimeMs - lastCrashTimeMs;
        // Example: last crash at 1000 ms and this one at 8000 ms gives 7000 ms, which is at most
        // 10000, so it is a cloud; a gap of exactly 10000 ms also counts.
        boolean isCrashCloud = msBetweenCrashes <= 10 * 1000;
        recordStats(msBetweenCrashes, isCrashCloud);

        // Abort early if handlers want to skip this crash.
        app.monitor.support.CrashHandler.HandleResult flag = runHandlers(thread, throwable);
        // A HANDLED vote returns before crashCount is raised, so that crash never counts toward
        // the KILL rule below.
        if (flag == app.monitor.support.CrashHandler.HandleResult.HANDLED) {
            return flag;
        }

        crashCount++;
        // The usual path for a single crash: build and launch the report with cause SELF, archive
        // it, notify reporters, then return UNHANDLED so the caller waits and kills.
        if (throwable != null && !isCrashCloud) {
            DialogHelper data = buildReport(thread, throwable);
            launchUploader(data, FileUtils.FileType.SELF);

            archiveReport(data);
            notifyListeners();
            return app.monitor.support.CrashHandler.HandleResult.UNHANDLED;

        }

        // Reached for a crash cloud or a null throwable; the first such counted crash is simply
        // killed.
        if (crashCount == 1) {
            return app.monitor.support.CrashHandler.HandleResult.KILL;
        }

        // Later ones go to the previous handler, unless there is none or it is itself a
        // CrashHandler, and the result HANDLED keeps uncaughtException from killing.
        if (defaultHandler != null && !(defaultHandler instanceof CrashHandler)) {
            defaultHandler.uncaughtException(thread, throwable);
        }
        return app.monitor.support.CrashHandler.HandleResult.HANDLED;
    }

    public final void launchUploader(DialogHelper data, FileUtils.FileType cause) {
        // The service path is used when the upload UI is off or the cause is skip; otherwise the
        // activity is started.
        if (!appEnv.isUploadUiEnabled() || cause == FileUtils.FileType.skip) {
            Intent startIntent = new Intent(context, CrashRecoveryService.class);
            attachExtras(startIntent, cause, data, appEnv);
            try {
                context.startService(startIntent);
                // Placed after the start call in the same try, so the check time is updated only
                // when starting did not throw.
                binding.updateLastCheckTime();
            } catch (Throwable ignored) {
            }
        } else {
            Intent uploadReportIntent = new Intent(context, CrashUploadActivity.class);
            // The context here is the application, and starting an activity from a non-activity
            // context needs FLAG_ACTIVITY_NEW_TASK.
            uploadReportIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            attachExtras(uploadReportIntent, cause, data, appEnv);
            try {
                context.startActivity(uploadReportIntent);
                binding.updateLastCheckTime();
            } catch (Throwable ignored) {
            }
        }
    }

    public static void attachExtras(Intent intent, FileUtils.FileType report, DialogHelper data, AppEnvironment appEnv) {
        // The report and environment data travel as a single PageState extra under one key.
        PageState state = create(report, data, appEnv);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), state);

        Parcel p = Parcel.obtain();
        intent.writeToParcel(p, 0);
        p.dataSize();
    }

    public static void reportThrowable(Throwable e) {
        // Forwards to the singleton, which must have been created by start.
        instance.reportException(e);
    }

    public static PageState create(FileUtils.FileType report, DialogHelper data, AppEnvironment appEnv) {
        PageState state = new PageState();
        // Each field is filled from the environment as shown, whatever its name says: title takes
        // the session id, summary the app key, author the start time and category the version code
        // as text.
        state.title = appEnv.getSessionId();
        state.summary = appEnv.getAppKey();
        state.url = FileUtils.resolveUrl(appEnv.getAppPackageName(), report);
        state.author = appEnv.getStartTime();
        state.category = String.valueOf(appEnv.getVersionCode());
        state.tags = SessionStats.uptimeOf(appEnv);
        state.note = SessionStats.isRecent(appEnv);
        state.diskCache = data;
        return state;
    }

    @VisibleForTesting
    public DialogHelper buildReport(Thread thread, Throwable throwable) {
        // Each reporter adds to the report in turn; one that throws is skipped so the rest still
        // run.
        DialogHelper report = ErrorReportFactory.decode(context, throwable);
        for (app.monitor.support.CrashHandler reporter : reporters) {
            try {
                reporter.handle(report, thread, throwable);
            } catch (Throwable ignored) {
            }
        }
        return report;
    }

    public final void archiveReport(DialogHelper data) {
        File dataPath;
        try {
            // The archive folder is named after the report's own cache directory and placed under
            // the cache root; if it can't be made, or any step throws, nothing is written.
            String dirName = data.getCacheDirectory().getName();
            dataPath = new File(CacheFiles.getCacheDir(context, true), dirName);
            if (!dataPath.exists() && !dataPath.mkdir()) {
                return;
            }

        } catch (Throwable t) {
            return;
        }

        try {
            // The two files are written in separate tries, so failing to write one doesn't stop
            // the other; the first is written only when the store holds that entry.
            byte[] tombstone = data.getStore().getBytes2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tombstone != null) {
                FileUtils.writeBytes(tombstone, new File(dataPath, StringDecoder.decode(new byte[]{}, new byte[]{56, 62})));
            }
        } catch (Throwable ignored) {
        }

        try {
            // The cast needs the store to be a MemoryStore; any other type throws, which is
            // swallowed, and this file is skipped.
            byte[] fields = ((DialogHelper.MemoryStore) data.getStore()).serialize();
            FileUtils.writeBytes(fields, new File(dataPath, StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Throwable ignored) {
        }
    }

    @VisibleForTesting
    public void recordStats(long crashDeltaMs, boolean isCrashCloud) {
        String key = FileUtils.defaultSessionKey();

        // The counter is kept per session, under a fixed prefix plus the session key.
        String crashKey = StringDecoder.decode(new byte[]{}, new byte[]{114, -111}) + key;
        int badCrashes = PrefsHelper.readInt(context, crashKey, 0);
        if (isCrashCloud) {
            // Consecutive clouds raise the counter; any crash outside a cloud puts it back to 0.
            badCrashes += 1;
        } else {
            // reset outside a crash cloud.
            badCrashes = 0;
        }
        PrefsHelper.writeLong(context, crashKey, badCrashes);

        // Analytics go out only while the counter is at most 10. Example: a stored 10 followed by
        // a cloud gives 11 and nothing is sent; a crash outside a cloud gives 0 and is sent.
        if (badCrashes <= 10) {
            try {
                // Report the session key + delay.
                Bundle stats = new Bundle();
                stats.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
                stats.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), crashDeltaMs);
                AnalyticsLogger.dispatch(67301749, stats);
            } catch (Throwable ignored) {
            }
        }
    }

    public final void reportException(final Throwable throwable) {
        // Throwables whose class name has a given prefix are reported at once on the calling
        // thread with cause keyMain. Others are reported only when the preference is on, built on
        // a Bolts background thread with no thread and cause skip, which makes launchUploader use
        // the service; a watcher check is then scheduled twenty seconds later.
        if (throwable.getClass().getName().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            DialogHelper data = buildReport(Thread.currentThread(), throwable);

            launchUploader(data, FileUtils.FileType.keyMain);
        } else if (PrefsHelper.isEnabled(context)) {
            Task.callInBackground(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    DialogHelper data = buildReport(null, throwable);

                    startUploader(CrashHandler.this, data, FileUtils.FileType.skip);
                    CrashHandler.this.binding.scheduleCheck(20 * 1000);
                    return null;
                }
            });
        }
    }


    public static void runPostSetup(CrashHandler handler) {
        // Runs on a Bolts background thread, posted from setup.
        handler.reflectSetup();
    }

    public final void reflectSetup() {
        try {
            // Loads a class by name and calls a method that takes a context, the cache directory
            // path and the session key. A missing class is ignored; any other failure goes to
            // ignore, which discards it.
            Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method setup = c.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, String.class, String.class);
            setup.invoke(c, context, CacheFiles.getDirectory(context).getAbsolutePath(), FileUtils.defaultSessionKey());
        } catch (ClassNotFoundException ignored) {
            // Don't report missing class def.
        } catch (Throwable e) {
            ignore(e);
        }
    }


    // Intentionally does nothing.
    public static void ignore(Throwable e) {
    }

    public final void setup() {
        startTimeSec = System.currentTimeMillis() / 1000;
        uptimeSec = SystemClock.uptimeMillis() / 1000;
        // The current default is captured before it is replaced, so stop and handleUncaught can
        // reach it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        Thread.UncaughtExceptionHandler thisHandler = this;
        // Debug builds install a wrapper around this handler, so the default is then not this
        // instance itself.
        if (appEnv.isDebug()) {
            thisHandler = Handlers.wrapCrashHandler(thisHandler, appEnv.getConfig());
        }

        // Set up the default uncaughtException handler.
        Thread.setDefaultUncaughtExceptionHandler(thisHandler);

        binding = new CrashRecoveryWatcher(context, appEnv);

        // Posted to the main looper, so this runs after the current main-thread message finishes.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int versionCode = getAppEnv(CrashHandler.this).getVersionCode();
                shouldClearCaches = PrefsHelper.isNewVersion(getContext(CrashHandler.this), getAppEnv(CrashHandler.this).getStartTime(), versionCode);
                // A new version records the upgrade time and skips the five-second watcher check;
                // otherwise the check is scheduled.
                if (!shouldClearCaches) {
                    getWatcher(CrashHandler.this).scheduleCheck(5 * 1000);
                } else {
                    PrefsHelper.saveUpgradeTime(getContext(CrashHandler.this), System.currentTimeMillis());
                }

                Task.callInBackground(new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        // Uses the static singleton, which start set to this same object.
                        runPostSetup(instance);
                        return null;
                    }
                });

                // Also clean out old crash data.
                Task.delay(TimeUnit.SECONDS.toMillis(30))
                        .continueWith(new Continuation<Void, Void>() {
                            @Override
                            public Void then(Task<Void> executor) throws Exception {
                                try {
                                    // Old crash files are removed thirty seconds after setup, and
                                    // all caches too when a new version was found; errors here are
                                    // ignored.
                                    CacheFiles.cleanOldFiles(getContext(CrashHandler.this));
                                    if (shouldClearCaches) {
                                        CacheFiles.clearAllCaches(getContext(CrashHandler.this));
                                    }
                                } catch (Throwable t) {
                                }
                                return null;
                            }
                        });
            }
        });
    }

    public final void notifyListeners() {
        // Called after the report is archived in handleUncaught; a reporter that throws is skipped
        // so the others are still told.
        for (app.monitor.support.CrashHandler reporter : reporters) {
            try {
                reporter.finishActivity();
            } catch (Throwable ignored) {
            }
        }
    }
}
