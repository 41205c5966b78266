package base.feature.app.service.state;

import android.app.Application;

/** Keeps the application it was registered with; nothing reads it (no file holds the service state). */
public final class ServiceStateManager {

    public static final Companion Companion = new Companion();
    private static final ServiceStateManager instance = new ServiceStateManager();
    private volatile Application application;

    public static final class Companion {
        public final ServiceStateManager getInstance() {
            return instance;
        }
    }

    public final void register(Application application) {
        this.application = application;
    }
}
