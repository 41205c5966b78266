// Stand-in for org.hera.crash's native ANR capture. Its native library is not shipped, so nativeInit
// records that capture was asked for and captures nothing.
package org.hera.crash.ndk;

public final class ANRCapture {
    public static volatile boolean initialized;

    public static void nativeInit() {
        initialized = true;
    }

    private ANRCapture() {
    }
}
