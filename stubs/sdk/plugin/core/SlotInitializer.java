// Stand-in for the crash plugin SDK (sdk.plugin.core), not served by Maven Central: called members only; sends nothing.
package sdk.plugin.core;

import android.app.Application;

import app.monitor.support.CrashHandler;

/**
 * Installs the crash plugin: an uncaught exception goes to the slot's handlers (each may close what it holds
 * open), then on to the handler that was there before. Nothing is sent anywhere.
 */
public final class SlotInitializer {
    private SlotInitializer() {
    }

    public static void init(Application application, AdNetworkSlot slot) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            for (CrashHandler handler : slot.getHandlers()) {
                if (handler.resolve(thread, throwable) == CrashHandler.HandleResult.HANDLED) {
                    handler.finishActivity();
                }
            }
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
