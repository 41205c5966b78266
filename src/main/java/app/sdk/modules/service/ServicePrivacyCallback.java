/*
 * Implements the `AttributionSource` lifecycle hooks for an `Application`. The four privacy and
 * creation callbacks only require a non-null application and ignore their boolean flags.
 * Attribution completion and registrant creation are handed to the `AttributionSource.Api`
 * helpers, with this instance passed as the source.
 */
package app.sdk.modules.service;

import android.app.Application;

import app.attribution.core.AttributionSource;
import app.attribution.core.AttributionInfo;

import lib.core.support.internal.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import app.util.codec.codec.codec.StringDecoder;

public final class ServicePrivacyCallback
        implements AttributionSource {
    static {
        // Runs once when the class is loaded, and the decoded result is discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{125, -25});
    }

    @Override
    public void onCreate(Application application,
                         boolean isAfterPrivacyAgreement, boolean isMainProcess) {
        // Throws if `application` is null; no other work happens in this callback.
        Intrinsics.checkNotNull(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onBaseContextAttached(Application application,
                                      boolean isBeforePrivacyAgreement, boolean isMainProcess) {
        Intrinsics.checkNotNull(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application,
                                         boolean isMainProcess) {
        Intrinsics.checkNotNull(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application,
                                                                   boolean isMainProcess) {
        Intrinsics.checkNotNull(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAttributionComplete(
            Application application,
            AttributionInfo info,
            boolean isOrganic
    ) {
        // Forwards every argument unchanged, with this instance as the source, so dispatch
        // behaviour lives entirely in `Api`.
        AttributionSource.Api.dispatch(
                this, application, info, isOrganic);
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // The returned function accepts the `ServiceRegistry`, and what it registers is decided by
        // `Api.getRegistry` for this instance.
        return AttributionSource.Api.getRegistry(this);
    }
}
