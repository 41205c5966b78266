/*
 * Hooks into the application lifecycle as an AttributionSource whose own work happens in two
 * callbacks. Agreeing to the privacy agreement with a true flag runs AgreementSetup on the
 * application. A finished attribution is forwarded through AttributionSource.Api.dispatch with
 * this instance. The service registrant comes from AttributionSource.Api.getRegistry. The other
 * three callbacks only reject a null application.
 */
package app.cache2;

import android.app.Application;

import app.attribution.core.AttributionInfo;
import app.attribution.core.AttributionSource;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lib.core.support.internal.ServiceRegistry;

public final class AppInitializer implements AttributionSource {
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{-71, -69});
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return AttributionSource.Api.getRegistry(this);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onCreate(Application application, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean z) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Setup runs only on a true flag; with false this callback does nothing beyond the null
        // check.
        if (z) {
            new AgreementSetup().setUp(application);
        }
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean z) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAttributionComplete(Application application, AttributionInfo attributionInfo, boolean z) {
        // Both arguments are checked before dispatch, so a null throws here instead of reaching
        // the dispatcher.
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(attributionInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AttributionSource.Api.dispatch(this, application, attributionInfo, z);
    }
}
