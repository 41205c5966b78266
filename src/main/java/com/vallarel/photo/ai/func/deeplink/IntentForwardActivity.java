/*
 * Relays the intent that opened this screen to the main screen if that screen is available,
 * otherwise to the splash screen, then closes itself. After starting the target, it reads a flag
 * and three strings from the forwarded intent's extras, and if the flag is set it passes those
 * strings to the analytics logger.
 */
package com.vallarel.photo.ai.func.deeplink;

import ai.picture.matrix.app.SplashActivity;

import android.content.Intent;
import android.os.Bundle;

import app.util.codec.codec.codec.StringDecoder;
import app.analytics.log.AnalyticsLogger;
import app.ui.adapter.BaseAppActivity;
import app.ui.util.ActivityAliveChecker;

import com.vallarel.photo.ai.MainActivity;

import java.util.LinkedHashMap;

public final class IntentForwardActivity extends BaseAppActivity {

    public IntentForwardActivity() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Forward a copy of the incoming intent to the main screen or the splash screen
        final Intent incoming = getIntent();
        // Working on a clone means the setClass call below changes the copy rather than the intent
        // returned by getIntent().
        final Object copy = incoming.clone();
        Intent forward = (copy instanceof Intent) ? (Intent) copy : null;

        // If the clone is not an Intent, an empty intent still reaches the chosen screen.
        if (forward == null) forward = new Intent();

        // The availability check on MainActivity decides the target, so the splash screen is used
        // only when that check fails.
        if (ActivityAliveChecker.INSTANCE.isAvailable(MainActivity.class)) {
            forward.setClass(this, MainActivity.class);
        } else {
            forward.setClass(this, SplashActivity.class);
        }

        startActivity(forward);

        if (forward.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            final String firstExtra = forward.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final String secondExtra = forward.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final String thirdExtra = forward.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The event receives the extras in the order second, first, third.
            AnalyticsLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), secondExtra, firstExtra, thirdExtra);
        }

        // Finishing right after starting the target keeps this relay screen out of the back stack.
        finish();
    }
}
