// Stand-in for the com.wasp.sdk push wrapper (JPush). No push service runs here: init keeps the
// application and keeps the registered callback, which no server ever calls.
package com.wasp.sdk.jpush;

import android.app.Application;

public class JPushInit {
    private static final JPushInit INSTANCE = new JPushInit();

    private Application application;
    private JPushCallback callback;

    public static JPushInit getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public void registerJPushCallback(JPushCallback callback) {
        this.callback = callback;
    }

}
