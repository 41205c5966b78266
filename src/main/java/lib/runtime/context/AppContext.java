package lib.runtime.context;

import android.content.Context;

import com.common.utils.U;

/** The application context (the one com.common.utils.U holds). */
public final class AppContext {

    public static Context getContext() {
        return U.getContext();
    }
}
