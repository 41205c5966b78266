// Stand-in for Tinker's com.tencent.tinker.lib.util.TinkerServiceInternals (see lib/tinker/Tinker): whether a patch is being
// applied right now (TinkerInstaller applies in the calling thread, there is no patch service process).
package com.tencent.tinker.lib.util;

import android.content.Context;

public class TinkerServiceInternals {

    public static boolean isTinkerPatchServiceRunning(Context context) {
        return com.tencent.tinker.lib.tinker.TinkerInstaller.applying;
    }
}
