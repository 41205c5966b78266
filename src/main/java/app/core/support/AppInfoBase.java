package app.core.support;

import java.util.List;

import app.cache.init.AppUtils;

public abstract class AppInfoBase implements AppInfo {
    @Override
    public String getChannel() {
        return AppUtils.getChannelValue();
    }

    @Override
    public final int getVersionCode() {
        return AppUtils.getVersionCodeValue();
    }

    @Override
    public final String getVersionName() {
        return AppUtils.getVersionNameValue();
    }

    @Override
    public String getAppName() {
        return AppUtils.getAppNameValue();
    }

    @Override
    public List<String> getTags() {
        return AppUtils.getAppIds();
    }

    @Override
    public String getAppKey() {
        return AppUtils.getAppKeyValue();
    }

    @Override
    public final boolean isDebug() {
        return AppUtils.isDebugValue();
    }

    @Override
    public String getFallbackId() {
        return "";
    }
}
