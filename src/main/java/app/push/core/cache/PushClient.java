/*
 * Holds the push module's process-wide configuration and start-up sequence. start validates the
 * numbers and stores them through setConfig as an anonymous PushOptions in currentConfig. It then
 * loads the JPush helper and, in the main process only, starts token registration, the push
 * manager and the receiver. Readers use getCurrentConfig, which falls back to a disabled config
 * until setConfig runs. callback forwards completion events to AppUtils under the name "push".
 */
package app.push.core.cache;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

import app.push.db.PushDispatcher;
import sdk.push.report.PushReporter;
import app.cache.init.AppUtils;
import app.push.cache.PushEventCallback;
import app.push.cache.PushOptions;
import app.push.cache.PushManager;
import app.push.cache.PushReceiver;
import app.reminder.alarm.ReminderRegistry;

public class PushClient {
    public static PushOptions currentConfig;

    static {
        long currentTimeMillis = System.currentTimeMillis();
    }

    /**
     * Guards start so its sequence runs once; it is reset to false when the arguments fail
     * validation, so a later call can try again.
     */
    public static AtomicBoolean started = new AtomicBoolean(false);


    /**
     * Fallback that getCurrentConfig returns before any config is set: negative numbers, an empty
     * host, and disabled.
     */
    public static PushOptions keyMain = new PushOptions() {
        @Override
        public int getPort() {
            return -1;
        }

        @Override
        public int getTimeout() {
            return -1;
        }

        @Override
        public String getHost() {
            return "";
        }

        @Override
        public int getRetryCount() {
            return -1;
        }

        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public String toString() {
            return "sEmptyConfig";
        }
    };
    public static PushEventCallback callback = new PushEventCallback() {
        @Override
        public void onComplete(int code, Bundle bundle) {
            AppUtils.dispatchEvent("push", code, bundle);
        }
    };

    public static void setConfig(final int port, final int timeout, final String host, final int retryCount) {
        // Replaces the whole config on each call with the captured values; isEnabled depends only
        // on the host being non-null and non-empty.
        PushClient.currentConfig = new PushOptions() {
            @Override
            public int getPort() {
                return port;
            }

            @Override
            public int getTimeout() {
                return timeout;
            }

            @Override
            public String getHost() {
                return host;
            }

            @Override
            public int getRetryCount() {
                return retryCount;
            }

            @Override
            public boolean isEnabled() {
                return host != null && !host.isEmpty();
            }
        };
    }

    /**
     * register callback
     */
    public static void registerCallback(PushDispatcher callback2) {
        PushReceiver.getInstance().addCallback(callback2);
    }

    /**
     * Returns the current push config, or the empty config if none has been set.
     */
    public static PushOptions getCurrentConfig() {
        return currentConfig != null ? currentConfig : keyMain;
    }

    /**
     * get callback
     */
    public static PushEventCallback getCallback() {
        return callback;
    }

    /**
     * Starts the push module; only the first call with valid arguments takes effect.
     */
    public static void start(final int port, final int timeout, final int retryCount, final String host) {
        // compareAndSet lets only one of several concurrent callers past this point while the flag
        // stays set.
        if (!started.compareAndSet(false, true)) {
            return;
        }
        // Example: start(80, -1, 3, host) fails on the timeout, clears the flag and stores no
        // config; the host is not checked here, and zero values pass.
        if (!isValid(port, timeout, retryCount)) {
            started.set(false);
            return;
        }
        setConfig(port, timeout, host, retryCount);
        JPushLoader.load();
        // A ":pushcore" process gets only the JPush helper; token registration, the manager and
        // the receiver start only in the main process.
        if (AppUtils.isMainProcess()) {
            PushReporter.reportInit();
            PushTokenRegistrar.getInstance().init();
            PushManager.getInstance().init();
            ReminderRegistry.setListener(null);
            PushReceiver.getInstance().start();
        }
    }
    public static boolean isValid(final int port, final int timeout, final int retryCount) {
        if (port < 0) {
            return false;
        }
        if (timeout < 0) {
            return false;
        }
        if (retryCount < 0) {
            return false;
        }
        return true;
    }
}
