package launcher.startup.core.impl;

import android.app.Application;

/**
 * The launcher's start-up entry, run once attribution completes: it keeps the application it was started with;
 * starting again does nothing.
 */
public final class Bootstrapper {
    private static volatile Application application;

    private Bootstrapper() {
    }

    public static synchronized void start(Application app) {
        if (application == null) {
            application = app;
        }
    }
}
