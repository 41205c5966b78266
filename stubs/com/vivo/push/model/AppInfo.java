// Stand-in for the vivo push client internals (com.vivo.push): no vivo push service runs here, so no packet ever arrives.
// An app registered with the service.
package com.vivo.push.model;

public class AppInfo {
    public final String appSecret;
    public final boolean blocked;

    public AppInfo(String appSecret, boolean blocked) {
        this.appSecret = appSecret;
        this.blocked = blocked;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public boolean isBlocked() {
        return blocked;
    }
}
