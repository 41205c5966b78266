/*
 * Ad listener whose dismissal, impression and load callbacks each call
 * CategoryRecord.Companion.record(); dismissal also logs an analytics event, load also shows a
 * message through U, and clicks are ignored.
 */
package com.vallarel.photo.ai.func.custom;

import com.common.utils.U;

import app.ads.core.listener.AdListener;
import app.ads.core.listener.AdPayload;

import app.feature.common.data.usage.quota.CategoryRecord;
import app.analytics.log.AnalyticsLogger;
import app.util.codec.codec.codec.StringDecoder;

public final class UserVideoMultipleActivity$22$1 implements AdListener {
    @Override
    public void onAdDismissed() {
        CategoryRecord.Companion.record();
        // Mask 14 sets the bits of the second, third and fourth arguments, so all three nulls take
        // their defaults.
        AnalyticsLogger.logEvent(StringDecoder.decode(new byte[0], new byte[]{-60, 21}), (String) null, (String) null, (String) null, 14, (Object) null);
    }

    @Override
    public void onAdImpression() {
        CategoryRecord.Companion.record();
    }

    @Override
    public void onAdLoaded(AdPayload payload) {
        U.showMessage(StringDecoder.decode(new byte[0], new byte[0]), true, false);
        CategoryRecord.Companion.record();
    }

    @Override
    public void onAdClicked() {
    }
}
