/*
 * Starts VerifySdkInit from the app's attribution callbacks. When attribution completes, it first
 * hands the result to AttributionSource.ApiResponse.decryptAndLoadSsp, then starts the SDK only
 * for an AGREED result read from file. The other lifecycle callbacks only check that the
 * application is non-null, and the service registrant comes from the interface's shared helper.
 */
package app.init;

import android.app.Application;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.attribution.core.AttributionInfo;
import app.attribution.core.AttributionSource;
import app.util.codec.codec.codec.StringDecoder;

public final class VerifyModule implements AttributionSource {

    static {
        // decodes a string at class load; the result is unused
        StringDecoder.decode(new byte[0], new byte[]{72, -123});
    }

    @Override
    public void onAttributionComplete(Application app, AttributionInfo info, boolean fromFile) {
        Intrinsics.checkNotNullParameter(app, StringDecoder.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(info, StringDecoder.decode(new byte[0], new byte[0]));
        // Runs before the check below, so this hand-off happens for every attribution result and
        // not only for agreed ones.
        AttributionSource.ApiResponse.decryptAndLoadSsp(this, app, info, fromFile);
        // Both conditions must hold: an AGREED result that did not come from file does not start
        // the SDK here.
        if (info == AttributionInfo.AGREED && fromFile) {
            VerifySdkInit.INSTANCE.start(app);
        }
    }

    @Override
    public void onBaseContextAttached(Application app, boolean hasConfig, boolean isDebug) {
        Intrinsics.checkNotNullParameter(app, StringDecoder.decode(new byte[0], new byte[0]));
    }

    @Override
    public void onCreate(Application app, boolean hasConfig, boolean isDebug) {
        Intrinsics.checkNotNullParameter(app, StringDecoder.decode(new byte[0], new byte[0]));
    }

    @Override
    public Function1<lib.core.support.internal.ServiceRegistry, Unit> provideServiceRegistrant() {
        // Nothing is built here; the registrant returned is whatever the interface helper gives
        // for this instance.
        return AttributionSource.ApiResponse.getRegistry(this);
    }

    @Override
    public void onPrivacyAgreementAgreed(Application app, boolean fromFile) {
        Intrinsics.checkNotNullParameter(app, StringDecoder.decode(new byte[0], new byte[0]));
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application app, boolean fromFile) {
        Intrinsics.checkNotNullParameter(app, StringDecoder.decode(new byte[0], new byte[0]));
    }
}
