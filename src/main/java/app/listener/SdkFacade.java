package app.listener;

import android.content.Context;

/**
 * Front of the attribution SDK's referrer lookup. The app carries no attribution SDK, so no
 * referrer arrives from it and the referrer the caller already holds stands.
 */
public final class SdkFacade {
    private SdkFacade() {
    }

    public static String fetchReferrer(Context context, String storedReferrer, Runnable onUpdate) {
        return storedReferrer;
    }
}
