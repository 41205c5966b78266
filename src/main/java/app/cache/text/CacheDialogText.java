/*
 * Supplies three strings (package, app id and region). Each is built by placing the AppInfo text
 * for the current AppContext between two fixed decoded strings.
 */
package app.cache.text;

import app.cache.sdk.text.AppInfo;
import app.core.support.AppInfoBase;
import app.util.codec.codec.codec.StringDecoder;
import platform.runtime.core.startup.AppContext;

public final class CacheDialogText extends AppInfoBase {

    @Override
    public String getPackage() {
        // The AppInfo text is fetched again on every call and nothing is cached, so each getter
        // reflects whatever AppInfo returns at that moment.
        return StringDecoder.decode(new byte[]{}, new byte[]{53, -93}) + AppInfo.Companion.getInstance().getText(AppContext.getInstance()) + StringDecoder.decode(new byte[]{}, new byte[]{14, -25});
    }

    @Override
    public String getAppId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{18, 35}) + AppInfo.Companion.getInstance().getText(AppContext.getInstance()) + StringDecoder.decode(new byte[]{}, new byte[]{-77, -40});
    }

    @Override
    public String getRegion() {
        return StringDecoder.decode(new byte[]{}, new byte[]{-44, -95}) + AppInfo.Companion.getInstance().getText(AppContext.getInstance()) + StringDecoder.decode(new byte[]{}, new byte[]{69, -82});
    }
}
