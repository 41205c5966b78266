/*
 * Keeps one shared instance that takes part in the attribution and application lifecycle and holds
 * two flags that decide when re-engagement reminders may appear. The flags are plain volatile
 * booleans, changed through their setters and read through isPending and canShow. Attribution
 * results and the service registrant come from the default helpers in AttributionSource.Api. The
 * four lifecycle callbacks only check that the Application is not null.
 */
package app.module.entry;

import android.app.Application;

import app.attribution.core.AttributionInfo;
import app.attribution.core.AttributionSource;
import app.util.codec.codec.codec.StringDecoder;
import lib.core.support.internal.ServiceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 模块入口
 */
public final class AppModuleEntry implements AttributionSource {

    /**
     * Single instance used by all callers, so both flags are state shared across the whole
     * process.
     */
    public static final AppModuleEntry INSTANCE = new AppModuleEntry();

    /** Whether the home screen is gone (the user left the app). */
    private volatile boolean destroyed = true;

    /** Whether re-engagement reminders are set up and wait for the user to leave. */
    private volatile boolean pending;

    /**
     * Because destroyed starts as true, canShow returns true until this is called with false.
     */
    public final void setDestroyed(boolean destroyed) {
        this.destroyed = destroyed;
    }

    /**
     * Volatile makes the new value visible to other threads, but a check followed by a set is not
     * atomic.
     */
    public final void setPending(boolean pending) {
        this.pending = pending;
    }

    public final boolean isPending() {
        return pending;
    }

    /** A reminder may show only while the home screen is gone. */
    public final boolean canShow() {
        return destroyed;
    }

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{-17, -108});
    }

    @Override
    public void onAttributionComplete(Application application, AttributionInfo info, boolean isBackgroundTask) {
        // Passes this module to the shared attribution handler together with the caller's
        // arguments.
        AttributionSource.Api.onAttribution(this, application, info, isBackgroundTask);
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // Uses the default registry from the helper, so this module adds no services of its own.
        return AttributionSource.Api.getRegistry(this);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isPrivacyAgreementAgreed, boolean hasAttachedBaseContext) {
        // Throws if application is null; the two flags are ignored here.
        Intrinsics.checkNotNull(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onCreate(Application application, boolean isPrivacyAgreementAgreed, boolean hasAttachedBaseContext) {
        Intrinsics.checkNotNull(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean hasAttachedBaseContext) {
        Intrinsics.checkNotNull(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean hasAttachedBaseContext) {
        Intrinsics.checkNotNull(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
