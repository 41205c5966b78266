package base.feature.app.service.startup;

import android.app.Application;

/** Keeps the application it is first started with; it starts no service (no file names the services it would start). */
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
