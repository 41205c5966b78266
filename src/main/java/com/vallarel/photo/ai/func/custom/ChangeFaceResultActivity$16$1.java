/*
 * Callback bound to a ChangeFaceResultActivity that logs an analytics event chosen by the
 * activity's mode and then opens the result file through VideoWallpaperLauncher. In mode 0 the
 * launch depends on premium status: for a non-premium user, AdPreferences.readDefaultNumber runs
 * with the DEFAULT type instead and nothing is launched. Any other mode logs a different event and
 * launches without checking premium.
 */
package com.vallarel.photo.ai.func.custom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.cache.model2.AdPreferences;
import app.analytics.log.AnalyticsLogger;
import app.cache.model2.NotifyGuideDialog.wallpaper.lambda.VideoWallpaperLauncher;
import app.util.codec.codec.codec.StringDecoder;

public final class ChangeFaceResultActivity$16$1 extends Lambda
        implements Function0 {
    public final ChangeFaceResultActivity activity;

    public ChangeFaceResultActivity$16$1(ChangeFaceResultActivity changeFaceResultActivity) {
        super(0);
        this.activity = changeFaceResultActivity;
    }

    @Override
    public Object invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }

    public final void onInvoke() {
        int mode = this.activity.mode;
        if (mode == 0) {
            // Mask 12 sets bits 2 and 3, so the third and fourth arguments take their defaults and
            // the nulls passed in those places are ignored.
            AnalyticsLogger.logEvent$default(StringDecoder.decode(new byte[]{}, new byte[]{77, 59}), StringDecoder.decode(new byte[]{}, new byte[]{8, 117}), null, null, 12, null);
            if (!AdPreferences.Companion.isPremium()) {
                AdPreferences instance = AdPreferences.Companion;
                AdPreferences.readDefaultNumber$default(instance, AdPreferences.Type.DEFAULT, false, 2, null);
                return;
            }
        } else {
            AnalyticsLogger.logEvent$default(StringDecoder.decode(new byte[]{}, new byte[]{-92, 79}), StringDecoder.decode(new byte[]{}, new byte[]{43, 1}), null, null, 12, null);
        }
        String str = this.activity.computeResultPath(true);
        VideoWallpaperLauncher instance2 = VideoWallpaperLauncher.Companion.getInstance();
        ChangeFaceResultActivity changeFaceResultActivity = this.activity;
        instance2.launchIfFileExists(changeFaceResultActivity, str);
    }
}
