package base.sdk.config;

import android.app.Application;

/** Starts, once, what may only run after the privacy agreement and the attribution (main process). */
public final class PrivacyAgreementManager {

    private volatile Application application;

    public final void start(Application application) {
        if (this.application == null) {
            this.application = application;
        }
    }
}
