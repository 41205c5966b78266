package base.feature.app.service.startup;

import android.app.Application;

/** Starts the app's background services once per process. */
public final class BackgroundServiceManager {

    private static final BackgroundServiceManager instance = new BackgroundServiceManager();
    private volatile Application application;

    public static BackgroundServiceManager getInstance() {
        return instance;
    }

    public final void start(Application application) {
        if (this.application == null) {
            this.application = application;
        }
    }
}
