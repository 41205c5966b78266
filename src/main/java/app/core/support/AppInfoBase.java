/*
 * Fills most AppInfo values from AppUtils and leaves package, region and app id to subclasses. The
 * version and debug getters are final; the others may be overridden.
 */
package app.core.support;

import java.util.List;

import app.cache.init.AppUtils;

public abstract class AppInfoBase implements AppInfo {
    @Override
    public String getChannel() {
        return AppUtils.getChannelId();
    }

    @Override
    public final int getVersionCode() {
        return AppUtils.getVersionCode();
    }

    @Override
    public final String getVersionName() {
        return AppUtils.getVersionName();
    }

    @Override
    public String getAppName() {
        return AppUtils.getAppName();
    }

    @Override
    public List<String> getTags() {
        return AppUtils.getAppIds();
    }

    @Override
    public String getAppKey() {
        return AppUtils.getAppKey();
    }

    @Override
    public final boolean isDebug() {
        return AppUtils.isDebugEnabled();
    }

    @Override
    public String getFallbackId() {
        // Returns an empty string, not null, when no fallback id applies.
        return "";
    }
}
