/*
 * Declares the app identity and build metadata that implementations supply: debug flag, version,
 * package, region, channel, key, ids, name and tags.
 */
package app.core.support;

import java.util.List;

public interface AppInfo {
    /**
     * 是否为debug模式
     */
    boolean isDebug();

    /**
     * app版本号
     */
    int getVersionCode();

    /**
     * app版本名
     */
    String getVersionName();

    String getPackage();

    String getRegion();

    /**
     * 当前渠道
     */
    String getChannel();
    /**
     * app key
     */
    String getAppKey();

    String getFallbackId();

    String getAppId();

    String getAppName();

    List<String> getTags();

}
