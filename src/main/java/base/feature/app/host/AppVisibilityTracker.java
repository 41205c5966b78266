package base.feature.app.host;

import app.util.codec.codec.codec.StringDecoder;
import base.common.prefs.ForegroundConfig;

/** Records when the app was last seen switching between foreground and background, under the key PicPikApp reads it by. */
public final class AppVisibilityTracker {

    public static final AppVisibilityTracker INSTANCE = new AppVisibilityTracker();

    public final void update() {
        ForegroundConfig.INSTANCE.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
    }
}
