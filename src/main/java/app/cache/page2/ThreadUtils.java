/*
 * Reports whether the caller runs on Android's main thread by comparing loopers.
 */
package app.cache.page2;

import android.os.Looper;

public class ThreadUtils {

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
