/*
 * Extends ApplicationModule with two static helper classes, Api and ApiResponse, whose helpers
 * each take the module as their first argument. All five dispatch-style helpers end in the same
 * PrivacyCallbackKt.dispatchStart call with their arguments unchanged, so their names differ but
 * their effect does not. Both getRegistry helpers return PrivacyCallbackKt.getRegistry for the
 * module.
 */
package app.attribution.core;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lib.core.support.internal.ServiceRegistry;

/** A module of the app: gets the application lifecycle callbacks (see {@link PrivacyCallback}). */
public interface AttributionSource extends ApplicationModule {

    /** The default bodies of the callbacks: they do nothing; the registrant registers nothing. */
    final class Api {
        public static void attributionComplete(AttributionSource module, Application application, AttributionInfo info, boolean isMainProcess) {
            // The isMainProcess flag is passed on unchanged as the third argument of
            // dispatchStart.
            PrivacyCallbackKt.dispatchStart(module, application, info, isMainProcess);
        }

        public static void dispatch(AttributionSource module, Application application, AttributionInfo info, boolean isMainProcess) {
            PrivacyCallbackKt.dispatchStart(module, application, info, isMainProcess);
        }

        public static void dispatchAttributionComplete(AttributionSource module, Application application, AttributionInfo info, boolean isMainProcess) {
            PrivacyCallbackKt.dispatchStart(module, application, info, isMainProcess);
        }

        public static void onAttribution(AttributionSource module, Application application, AttributionInfo info, boolean isMainProcess) {
            PrivacyCallbackKt.dispatchStart(module, application, info, isMainProcess);
        }

        public static Function1<ServiceRegistry, Unit> getRegistry(AttributionSource module) {
            return PrivacyCallbackKt.getRegistry(module);
        }
    }

    /**
     * This is a second helper set with the same forwarding. decryptAndLoadSsp has the same effect
     * as the four dispatch helpers in Api.
     */
    final class ApiResponse {
        public static void decryptAndLoadSsp(AttributionSource module, Application application, AttributionInfo info, boolean isMainProcess) {
            PrivacyCallbackKt.dispatchStart(module, application, info, isMainProcess);
        }

        public static Function1<ServiceRegistry, Unit> getRegistry(AttributionSource module) {
            return PrivacyCallbackKt.getRegistry(module);
        }
    }
}
