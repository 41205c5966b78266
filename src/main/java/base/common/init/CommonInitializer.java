package base.common.init;

import android.app.Application;

import com.common.utils.U;

/** Common set-up of the main process: the shared utilities get the application. */
public final class CommonInitializer {

    public static final CommonInitializer INSTANCE = new CommonInitializer();

    public final void init(Application application) {
        U.setAppContext(application);
    }
}
