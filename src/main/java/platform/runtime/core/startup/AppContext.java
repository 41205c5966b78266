package platform.runtime.core.startup;

import android.content.Context;

import com.common.utils.U;

/** The application context, as the analytics SDK's app info reads it. */
public final class AppContext {
    private AppContext() {
    }

    public static Context getInstance() {
        return U.appContext();
    }
}
