package app.attribution.core;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lib.core.support.internal.ServiceRegistry;

/** Default bodies of the {@link PrivacyCallback} callbacks for the holders and modules that keep them: they do nothing. */
public final class PrivacyCallbackKt {

    public static void initAsync(PrivacyCallback callback, Application application, boolean isMainProcess) {
        PrivacyCallback.PrivacyCallbackKt.dispatchPrivacyAgreementAgreed(callback, application, isMainProcess);
    }

    public static void dispatchCreate(PrivacyCallback callback, Application application, boolean isMainProcess, boolean agreed) {
        PrivacyCallback.PrivacyCallbackKt.dispatchCreate(callback, application, isMainProcess, agreed);
    }

    public static void dispatchPrivacyAgreed(PrivacyCallback callback, Application application, boolean isMainProcess, boolean agreed) {
        PrivacyCallback.PrivacyCallbackKt.dispatchBaseContextAttached(callback, application, isMainProcess, agreed);
    }

    public static void dispatchStart(PrivacyCallback callback, Application application, AttributionInfo info, boolean isMainProcess) {
        PrivacyCallback.PrivacyCallbackKt.dispatchAttributionComplete(callback, application, info, isMainProcess);
    }

    public static void dispatchPrivacyDisagreed(PrivacyCallback callback, Application application, boolean isMainProcess) {
        PrivacyCallback.PrivacyCallbackKt.dispatchPrivacyDisagreed(callback, application, isMainProcess);
    }

    public static Function1<ServiceRegistry, Unit> getRegistry(PrivacyCallback callback) {
        return PrivacyCallback.PrivacyCallbackKt.getRegistrant(callback);
    }
}
