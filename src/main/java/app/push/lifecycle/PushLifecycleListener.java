/*
 * Starts the push module from application lifecycle callbacks once the user has agreed to the
 * privacy terms. Push starts either in onCreate, when agreement was already given, or in
 * onPrivacyAgreementAgreed, when it comes later. The other callbacks only null-check the
 * application or delegate to the shared AttributionSource.Api helpers. startPush reads options
 * from PushGlobalConfig and starts PushClient only when they are enabled.
 */
package app.push.lifecycle;

import android.app.Application;

import app.attribution.core.AttributionInfo;
import app.attribution.core.AttributionSource;
import app.push.cache.PushOptions;
import app.push.core.cache.PushClient;
import lib.core.support.internal.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;

public final class PushLifecycleListener implements AttributionSource {
    static {
        // the decoded value is not kept
        StringDecoder.decode(new byte[]{},
                new byte[]{67, 70});
    }

    @Override
    public void onAttributionComplete(Application application, AttributionInfo operation, boolean isForeground) {
        // Delegates to the shared helper on AttributionSource.Api and passes this instance as the
        // receiver.
        AttributionSource.Api.dispatch(this, application, operation, isForeground);
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return AttributionSource.Api.getRegistry(this);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isMainProcess, boolean hasPrivacyAgreed) {
        // Only checks the application argument; Intrinsics throws NullPointerException when it is
        // null.
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onCreate(Application application, boolean isMainProcess, boolean hasPrivacyAgreed) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // If agreement has not been given yet, nothing starts here, and onPrivacyAgreementAgreed
        // starts push later.
        if (hasPrivacyAgreed) {
            startPush();
        }
    }

    /** Starts the push module with the options of push_global.prop when they switch it on (in each process). */
    public static void startPush() {
        PushOptions options = push.sdk.cache.config.PushGlobalConfig.getPushOptions();
        if (options.isEnabled()) {
            // The arguments go in the order port, timeout, retry count, host.
            PushClient.start(options.getPort(), options.getTimeout(), options.getRetryCount(), options.getHost());
        }
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean hasPrivacyAgreed) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isMainProcess) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        startPush();
    }
}
