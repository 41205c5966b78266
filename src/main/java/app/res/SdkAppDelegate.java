/*
 * Implements AttributionSource by passing attribution completion and service-registry lookup to
 * the AttributionSource.Api helpers, with itself as the source. The lifecycle and
 * privacy-agreement callbacks only check that the Application argument is non-null. They do
 * nothing else and ignore their boolean flags.
 */
package app.res;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.attribution.core.AttributionInfo;
import app.attribution.core.AttributionSource;
import lib.core.support.internal.ServiceRegistry;
import app.util.codec.codec.codec.StringDecoder;

public final class SdkAppDelegate implements AttributionSource {
    static {
        // The decoded value is not used.
        StringDecoder.decode(new byte[]{}, new byte[]{93, 32});
    }

    @Override
    public void onAttributionComplete(Application application, AttributionInfo attributionInfo, boolean flag) {
        // All completion handling comes from the shared Api helper; this class adds no behaviour
        // of its own.
        AttributionSource.Api.attributionComplete(this, application, attributionInfo, flag);
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // The returned function is whatever Api.getRegistry gives for this source, and callers
        // invoke it with a ServiceRegistry.
        return AttributionSource.Api.getRegistry(this);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean flag, boolean otherFlag) {
        // The call throws if application is null; otherwise this callback has no effect.
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onCreate(Application application, boolean flag, boolean otherFlag) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean flag) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Like the other lifecycle hooks, this only checks for null and ignores flag.
     */
    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean flag) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
