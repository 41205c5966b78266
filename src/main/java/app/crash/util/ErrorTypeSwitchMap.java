package app.crash.util;

import core.diagnostics.errors.ErrorRecorder;

/** Called for a crash the app reports itself, right before the process exits. */
public final class ErrorTypeSwitchMap {

    public static void switchMixedClientPage(Throwable throwable) {
        ErrorRecorder.keyMain(throwable);
    }
}
