package sdk.base.config.extras;

import android.os.Bundle;

/** Extra query parameters the host adds to push requests (app.net.http.QueryBuilder). */
public final class ExtrasProvider {
    private static final ExtrasProvider INSTANCE = new ExtrasProvider();

    private final Bundle extras = new Bundle();

    private ExtrasProvider() {}

    public static ExtrasProvider getInstance() {
        return INSTANCE;
    }

    public Bundle getExtras() {
        return extras;
    }
}
