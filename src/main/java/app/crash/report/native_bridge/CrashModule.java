/*
 * Wires together the crash-reporting parts for one app process and exposes them through one lazily
 * created shared instance. The constructor builds a CrashReporter, a TaskNotifier, the
 * NativeCrashHandler and an UploadPolicy. All of them share one StrategyManager, one InfoManager
 * and the application context. A strategy update fans out to the notifier, the handler and the
 * policy in that order. Most public methods forward straight to one of those objects, while a bit
 * mask in flags answers the isFlag checks. scheduleUpload runs later on the TaskExecutor, takes a
 * file lock and uploads at most twenty stored crashes.
 */
package app.crash.report.native_bridge;

import android.content.Context;

import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.crashreport.common.strategy.StrategyBean;
import com.tencent.bugly.crashreport.crash.CrashDetailBean;
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.crash.report.core.common.info.AppInfo;
import app.crash.report.core.common.info.InfoManager;
import app.crash.report.core.common.strategy.StrategyManager;
import app.crash.report.core.native_bridge.policy.UploadPolicy;
import app.crash.report.util.ByteDecoder;
import app.crash.report.util.CacheConstants;
import app.crash.report.util.Dispatcher;
import app.crash.report.util.Logger;
import app.crash.report.util.TaskExecutor;
import app.crash.report.util.UploadManager;
import app.crash.report.util.Utils;

public final class CrashModule {
    public final CrashReporter crashReporter;
    public final TaskNotifier taskNotifier;
    public static CrashModule instance;
    public static String tagName;
    public static int modeValue = 2;
    public final Context context;
    public final NativeCrashHandler crashHandler;
    public static int bufferSize = 20480;
    public StrategyManager strategyBean = null;
    /**
     * Starts at 31, binary 11111, so all five isFlag checks return true until setFlags replaces
     * the mask.
     */
    public int flags = 31;
    public static boolean enabled = false;
    public static int counter = 0;
    public static long maxAgeMillis = 604800000;
    public static int maxBytes = 20480;
    public static boolean active = true;
    public final UploadPolicy policy;
    public static String label;

    /**
     * Order matters here: crashReporter must exist before the notifier, native handler and policy
     * that receive it. The native handler is attached to infoManager before the policy is created
     * from that same infoManager. Each construction also overwrites the static counter with i.
     */
    public CrashModule(int i, Context context, TaskExecutor executor, boolean z, BuglyStrategy.a callback, CacheConstants cacheConstants, String str) {
        counter = i;
        this.context = Utils.getApplicationContext(context);
        this.strategyBean = StrategyManager.getInstance();
        ByteDecoder decoder = ByteDecoder.create();
        UploadManager uploadManager = UploadManager.getInstance();
        this.crashReporter = new CrashReporter(i, this.context, decoder, uploadManager, this.strategyBean, callback, cacheConstants);
        InfoManager infoManager = InfoManager.create(this.context);
        this.taskNotifier = new TaskNotifier(this.context, this.crashReporter, this.strategyBean, infoManager);
        this.crashHandler = NativeCrashHandler.getInstance(this.context, infoManager, this.crashReporter, this.strategyBean, executor, z, str);
        infoManager.handler = this.crashHandler;
        this.policy = UploadPolicy.create(this.context, this.strategyBean, infoManager, executor, uploadManager, this.crashReporter, callback);
    }

    /**
     * Returns null until createInstance has run.
     */
    public static synchronized CrashModule getInstance() {
        CrashModule crashModule;
        synchronized (CrashModule.class) {
            crashModule = instance;
        }
        return crashModule;
    }

    /**
     * Creates the instance only on the first call; later calls ignore every argument and return
     * that first instance.
     */
    public static synchronized CrashModule createInstance(int i, Context context, boolean z, BuglyStrategy.a callback, CacheConstants cacheConstants, String str) {
        CrashModule crashModule;
        synchronized (CrashModule.class) {
            if (instance == null) {
                instance = new CrashModule(i, context, TaskExecutor.getInstance(), z, callback, cacheConstants, str);
            }
            crashModule = instance;
        }
        return crashModule;
    }

    public final boolean canUpload() {
        return this.policy.isAllowed();
    }

    public final void reset() {
        this.crashHandler.clear();
    }

    public final void disableUpload() {
        this.policy.setUploadable(false);
    }

    public final void disableHandler() {
        this.crashHandler.setEnabled(false);
    }

    public final void enableHandler() {
        this.crashHandler.setEnabled(true);
    }

    public final boolean isFlagOne() {
        return (this.flags & 1) > 0;
    }

    public final void checkInMainProcess() {
        // Only runs the native check when the current process is the app's main process
        if (InfoManager.getInstance().processName.equals(AppInfo.getMainProcessName(this.context))) {
            this.crashHandler.check();
        }
    }

    public final boolean isFlagTwo() {
        return (this.flags & 2) > 0;
    }

    public final boolean isFlagFour() {
        return (this.flags & 4) > 0;
    }

    public final void enableUpload() {
        this.policy.setUploadable(true);
    }

    public final boolean isFlag16() {
        return (this.flags & 16) > 0;
    }

    public final boolean isFlagEight() {
        return (this.flags & 8) > 0;
    }

    public final void report(final CrashDetailBean crashData) {
        this.crashReporter.report(crashData);
    }

    /**
     * Passes the new strategy to the notifier and the native handler, then tells the upload policy
     * last, without the strategy argument.
     */
    public final void onStrategyChanged(StrategyBean strategy) {
        this.taskNotifier.onStrategyChanged(strategy);
        this.crashHandler.setStrategy(strategy);
        this.policy.onStrategyChanged();
    }

    /**
     * Replaces the whole mask; for example, setFlags(5) leaves isFlagOne and isFlagFour true and
     * the other three false.
     */
    public final void setFlags(int i) {
        this.flags = i;
    }

    public final void onFlagChanged(boolean z) {
    }

    public static Context getContext(CrashModule crashModule) {
        return crashModule.context;
    }

    public final void notifyTasks() {
        this.taskNotifier.notifyTasks();
    }

    public final void stop() {
        this.crashHandler.close();
    }

    /**
     * Queues the work on the shared TaskExecutor with a delay of j; the anonymous Thread is only
     * handed over as a task and is not started here.
     */
    public final void scheduleUpload(long j) {
        final CrashModule crashModule = this;
        Thread uploadThread = new Thread() {
            @Override
            public final void run() {
                // Waits up to 10000 for the named file lock; if it is not obtained, nothing is
                // uploaded and no unlock is attempted.
                if (!Utils.tryLock(getContext(crashModule), "local_crash_lock", 10000)) {
                    Logger.info("Failed to lock file for uploading local crash.");
                    return;
                }
                // Flushes pending dispatcher work before the stored crash list is read.
                Dispatcher.getInstance().flush();
                List crashList = crashModule.crashReporter.getCrashList();
                if (crashList == null || crashList.size() <= 0) {
                    Logger.info("no crash need to be uploaded at this start");
                } else {
                    Logger.info("Size of crash list: %s", crashList.size());
                    int size = crashList.size();
                    long limit = 20;
                    // With more crashes than the limit, only the newest ones are uploaded
                    List uploadList = size > limit ? new ArrayList() : crashList;
                    // Sorting ascending puts the latest entries last, so the loop walks back from
                    // the end; with 25 entries it copies indices 24 down to 5, newest first.
                    if (size > limit) {
                        Collections.sort(crashList);
                        for (int i = 0; i < limit; i++) {
                            uploadList.add(crashList.get((size - 1) - i));
                        }
                    }
                    crashModule.crashReporter.upload(uploadList, 0, false, false, false);
                }
                // Reached on both the empty-list path and the upload path, so the lock is released
                // either way.
                Utils.unlock(getContext(crashModule), "local_crash_lock");
            }
        };
        TaskExecutor.getInstance().postDelayed(uploadThread, j);
    }
}
