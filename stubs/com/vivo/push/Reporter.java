// Stand-in for the vivo push client internals (com.vivo.push): no vivo push service runs here, so no packet ever arrives.
// Reports the result code of a client request; here to the log.
package com.vivo.push;

import android.util.Log;

import java.util.Arrays;

public final class Reporter {
    private static final Reporter INSTANCE = new Reporter();

    public static Reporter getInstance() {
        return INSTANCE;
    }

    public void report(String requestId, int code, Object[] args) {
        Log.i("VivoPush", "request " + requestId + " result " + code + " " + Arrays.toString(args));
    }
}
