// Stand-in for the GDT (Tencent) ad SDK com.qq.e (not served on Maven Central): the SDK's log.
package com.qq.e.comm.util;

import android.util.Log;

public final class GDTLogger {
    private GDTLogger() {
    }

    public static void w(String message) {
        Log.w("gdt_ad_mob", message);
    }
}
