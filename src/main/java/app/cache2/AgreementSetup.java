package app.cache2;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;

/**
 * This module's set-up on the first privacy agreement (AppInitializer.onPrivacyAgreementAgreed). No file of the first
 * commit shows what it sets up, so it only checks its argument.
 */
public final class AgreementSetup {

    public final void setUp(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
