// Stand-in for the vivo push client internals (com.vivo.push): no vivo push service runs here, so no packet ever arrives.
// The apps registered with the service: none is registered on this machine.
package com.vivo.push.util;

import com.vivo.push.model.AppInfo;

public final class AppInfoProvider {
    public static AppInfo getAppInfo(String packageName) {
        return null;
    }

    private AppInfoProvider() {
    }
}
