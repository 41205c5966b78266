package app.payment.net;

import android.os.SystemClock;

public class ClickThrottle {
    public static long lastClickTime = -1L;

    /**
     * Returns true if called again within 3 seconds of the last accepted call.
     */
    public static synchronized boolean isThrottled() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The initial -1 lets the first call pass. A throttled call doesn't move the window start.
        if (elapsedRealtime - lastClickTime >= 3000L) {
            lastClickTime = elapsedRealtime;
            return false;
        }
        return true;
    }
}
