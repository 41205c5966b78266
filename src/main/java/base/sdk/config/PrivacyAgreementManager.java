package base.sdk.config;

import android.app.Application;

/** Keeps the application it is first started with (main process, after the privacy agreement); it starts nothing else. */
public final class PrivacyAgreementManager {

    private volatile Application application;

    public final void start(Application application) {
        if (this.application == null) {
            this.application = application;
        }
    }
}
