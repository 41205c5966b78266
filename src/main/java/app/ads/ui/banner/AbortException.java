package app.ads.ui.banner;

import app.cache.init.AppUtils;

/**
 * The registry AppInitializer holds: the host's version that the report events carry (AppInitializer.getRegistry().getHost()).
 */
public final class AbortException {

    public final int getHost() {
        return AppUtils.getVersionCode();
    }
}
