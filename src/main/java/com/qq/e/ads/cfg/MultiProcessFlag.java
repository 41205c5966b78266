/*
 * Keeps one static multi-process flag, false by default, that setMultiProcess changes at most
 * once.
 */
package com.qq.e.ads.cfg;

import com.qq.e.comm.util.GDTLogger;

public class MultiProcessFlag {
    public static boolean multiProcess = false;
    public static boolean multiProcessSet = false;

    public static boolean isMultiProcess() {
        return multiProcess;
    }

    public static void setMultiProcess(boolean multiProcess) {
        // Only the first call stores its argument, even false; later calls log a warning and leave
        // the flag unchanged.
        if (!multiProcessSet) {
            multiProcessSet = true;
            MultiProcessFlag.multiProcess = multiProcess;
        } else {
            GDTLogger.w("MultiProcessFlag已经设置过，再次设置无效");
        }
    }
}
