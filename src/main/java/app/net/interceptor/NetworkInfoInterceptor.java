package app.net.interceptor;

import android.content.Context;

/** The context the device id record (DeviceIdentifier.buildIdBytes) is built for. */
public class NetworkInfoInterceptor {
    public final Context context;

    public NetworkInfoInterceptor(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
