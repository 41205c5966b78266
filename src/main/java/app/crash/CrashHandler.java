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
import codec.crash.reporter.CrashReporter;
import codec.crash.reporter.SessionStats;
import app.util.codec.codec.codec.StringDecoder;
import tasks.Continuation;
import tasks.TaskExecutor;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    @VisibleForTesting
    public static CrashHandler instance;
    public static boolean initialized;
    public static boolean shouldClearCaches;
    public static long startTimeSec = -1L;
    public static long uptimeSec = -1L;

    public final Context context;
    public CrashRecoveryWatcher binding;
    public Thread.UncaughtExceptionHandler defaultHandler;
    public AppEnvironment appEnv;
    @VisibleForTesting
    public int crashCount = 0;

    public List<CrashReporter> reporters;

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

            if (!matchesSession(null)) {
                throw new AssertionError(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})
                );
            }
        } else {
            String existingName = existing.getClass().getName();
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
        this.reporters = appEnv.instance();
    }

    public static void start(AppEnvironment appEnv) {
        // Only the main thread may install the handler.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            return;
        }
        if (initialized) {
            return;
        }
        initialized = true;
        instance = new CrashHandler(appEnv.getApplication(), appEnv);
        instance.setup();
    }

    public static void initIfNeeded(AppEnvironment appEnv) {
        if (matchesSession(appEnv.startTimeSec())) {
            // Skip.
            return;
        }
        start(appEnv);
    }

    public static Context getContext(CrashHandler handler) {
        return handler.context;
    }

    public static CrashRecoveryWatcher getWatcher(CrashHandler handler) {
        return handler.binding;
    }

    public static AppEnvironment getAppEnv(CrashHandler handler) {
        return handler.appEnv;
    }

    public static void startUploader(CrashHandler handler, DiskCache data, FileUtils.FileType cause) {
        handler.launchUploader(data, cause);
    }

    public static boolean matchesSession(@Nullable String sessionId) {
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

        CrashReporter.HandleResult result = CrashReporter.HandleResult.keyMain;
        try {
            result = handleUncaught(thread, throwable);
        } catch (Throwable t) {
            if (appEnv.isReleaseBuild()) {
                try {
                    Bundle stats = new Bundle();
                    stats.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    stats.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), FileUtils.defaultSessionKey());
                    stats.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), t.getClass().getName());

                    ResultDispatcher.decode(67247477, stats);
                } catch (Throwable ignored) {
                }
            }
        }
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        switch (result) {
            case binding:
                try {
                    Thread.sleep(3000);
                } catch (Throwable ignored) {
                }
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
            case keyMain:
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
            case skip:
            default:
                break;
        }
    }

    public final CrashReporter.HandleResult runHandlers(Thread thread, Throwable throwable) {
        boolean kill = false;
        boolean skip = false;
        for (CrashReporter reporter : reporters) {
            CrashReporter.HandleResult flag = CrashReporter.HandleResult.binding;
            try {
                flag = reporter.handle(thread, throwable);
            } catch (Throwable ignored) {
            }

            switch (flag) {
                case keyMain:
                    kill = true;
                    break;
                case skip:
                    skip = true;
                    break;
                default:
                    break;
            }
        }
        if (kill) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        return skip ? CrashReporter.HandleResult.skip : CrashReporter.HandleResult.binding;
    }

    @VisibleForTesting
    public CrashReporter.HandleResult handleUncaught(Thread thread, Throwable throwable) {
        // Handle "crash cloud" detection: crashes that follow each other within ten seconds.
        long crashTimeMs = System.currentTimeMillis();
        long lastCrashTimeMs = PrefsHelper.readLong(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        PrefsHelper.saveLong(context, crashTimeMs);

        final long msBetweenCrashes = crashTimeMs - lastCrashTimeMs;
        boolean isCrashCloud = msBetweenCrashes <= 10 * 1000;
        recordStats(msBetweenCrashes, isCrashCloud);

        // Abort early if handlers want to skip this crash.
        CrashReporter.HandleResult flag = runHandlers(thread, throwable);
        if (flag == CrashReporter.HandleResult.skip) {
            return flag;
        }

        crashCount++;
        if (throwable != null && !isCrashCloud) {
            DiskCache data = buildReport(thread, throwable);
            launchUploader(data, FileUtils.FileType.SELF);

            archiveReport(data);
            notifyListeners();
            return CrashReporter.HandleResult.binding;

        }

        if (crashCount == 1) {
            return CrashReporter.HandleResult.keyMain;
        }

        if (defaultHandler != null && !(defaultHandler instanceof CrashHandler)) {
            defaultHandler.uncaughtException(thread, throwable);
        }
        return CrashReporter.HandleResult.skip;
    }

    public final void launchUploader(DiskCache data, FileUtils.FileType cause) {
        if (!appEnv.isUploadUiEnabled() || cause == FileUtils.FileType.skip) {
            Intent startIntent = new Intent(context, CrashRecoveryService.class);
            attachExtras(startIntent, cause, data, appEnv);
            try {
                context.startService(startIntent);
                binding.updateLastCheckTime();
            } catch (Throwable ignored) {
            }
        } else {
            Intent uploadReportIntent = new Intent(context, CrashUploadActivity.class);
            uploadReportIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            attachExtras(uploadReportIntent, cause, data, appEnv);
            try {
                context.startActivity(uploadReportIntent);
                binding.updateLastCheckTime();
            } catch (Throwable ignored) {
            }
        }
    }

    public static void attachExtras(Intent intent, FileUtils.FileType report, DiskCache data, AppEnvironment appEnv) {
        PageState state = create(report, data, appEnv);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), state);

        Parcel p = Parcel.obtain();
        intent.writeToParcel(p, 0);
        p.dataSize();
    }

    public static void reportThrowable(Throwable e) {
        instance.reportException(e);
    }

    public static PageState create(FileUtils.FileType report, DiskCache data, AppEnvironment appEnv) {
        PageState state = new PageState();
        state.title = appEnv.getSessionId();
        state.url = appEnv.getAppKey();
        state.versionName = FileUtils.resolveUrl(appEnv.getAppPackageName(), report);
        state.startTime = appEnv.getStartTime();
        state.versionCode = String.valueOf(appEnv.getVersionCode());
        state.sessionStart = SessionStats.uptimeOf(appEnv);
        state.shouldClearCaches = SessionStats.isRecent(appEnv);
        state.isCrash = data;
        return state;
    }

    @VisibleForTesting
    public DiskCache buildReport(Thread thread, Throwable throwable) {
        DiskCache report = ErrorReportFactory.decode(context, throwable);
        for (CrashReporter reporter : reporters) {
            try {
                reporter.decode(report, thread, throwable);
            } catch (Throwable ignored) {
            }
        }
        return report;
    }

    public final void archiveReport(DiskCache data) {
        File dataPath;
        try {
            String dirName = data.getDirectory().getName();
            dataPath = new File(CacheFiles.getCacheDir(context, true), dirName);
            if (!dataPath.exists() && !dataPath.mkdir()) {
                return;
            }

        } catch (Throwable t) {
            return;
        }

        try {
            byte[] tombstone = data.snapshot().getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tombstone != null) {
                FileUtils.writeBytes(tombstone, new File(dataPath, StringDecoder.decode(new byte[]{}, new byte[]{56, 62})));
            }
        } catch (Throwable ignored) {
        }

        try {
            byte[] fields = ((DiskCache.MemoryStore) data.snapshot()).files();
            FileUtils.writeBytes(fields, new File(dataPath, StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Throwable ignored) {
        }
    }

    @VisibleForTesting
    public void recordStats(long crashDeltaMs, boolean isCrashCloud) {
        String key = FileUtils.defaultSessionKey();

        String crashKey = StringDecoder.decode(new byte[]{}, new byte[]{114, -111}) + key;
        int badCrashes = PrefsHelper.readInt(context, crashKey, 0);
        if (isCrashCloud) {
            badCrashes += 1;
        } else {
            // reset outside a crash cloud.
            badCrashes = 0;
        }
        PrefsHelper.writeLong(context, crashKey, badCrashes);

        if (badCrashes <= 10) {
            try {
                // Report the session key + delay.
                Bundle stats = new Bundle();
                stats.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
                stats.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), crashDeltaMs);
                ResultDispatcher.decode(67301749, stats);
            } catch (Throwable ignored) {
            }
        }
    }

    public final void reportException(final Throwable throwable) {
        if (throwable.getClass().getName().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            DiskCache data = buildReport(Thread.currentThread(), throwable);

            launchUploader(data, FileUtils.FileType.keyMain);
        } else if (PrefsHelper.isEnabled(context)) {
            TaskExecutor.execute(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    DiskCache data = buildReport(null, throwable);

                    startUploader(CrashHandler.this, data, FileUtils.FileType.skip);
                    CrashHandler.this.binding.scheduleCheck(20 * 1000);
                    return null;
                }
            });
        }
    }


    public static void runPostSetup(CrashHandler handler) {
        handler.reflectSetup();
    }

    public final void reflectSetup() {
        try {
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
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        Thread.UncaughtExceptionHandler thisHandler = this;
        if (appEnv.isDebug()) {
            thisHandler = Handlers.wrapCrashHandler(thisHandler, appEnv.getConfig());
        }

        // Set up the default uncaughtException handler.
        Thread.setDefaultUncaughtExceptionHandler(thisHandler);

        binding = new CrashRecoveryWatcher(context, appEnv);

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int versionCode = getAppEnv(CrashHandler.this).getVersionCode();
                shouldClearCaches = PrefsHelper.isNewVersion(getContext(CrashHandler.this), getAppEnv(CrashHandler.this).getStartTime(), versionCode);
                if (!shouldClearCaches) {
                    getWatcher(CrashHandler.this).scheduleCheck(5 * 1000);
                } else {
                    PrefsHelper.saveUpgradeTime(getContext(CrashHandler.this), System.currentTimeMillis());
                }

                TaskExecutor.execute(new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        runPostSetup(instance);
                        return null;
                    }
                });

                // Also clean out old crash data.
                TaskExecutor.schedule(TimeUnit.SECONDS.toMillis(30))
                        .then(new Continuation<Void>() {
                            @Override
                            public Void handle(TaskExecutor<Void> executor) throws Exception {
                                try {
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
        for (CrashReporter reporter : reporters) {
            try {
                reporter.onComplete();
            } catch (Throwable ignored) {
            }
        }
    }
}
