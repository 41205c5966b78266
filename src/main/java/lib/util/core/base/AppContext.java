package lib.util.core.base;

import android.content.Context;

import com.common.utils.U;

/** The application context, as the settings SDK's config reads it. */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return U.appContext();
    }
}
