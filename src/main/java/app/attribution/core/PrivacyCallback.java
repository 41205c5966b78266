/*
 * Defines the hooks an application object receives across the privacy-agreement and attribution
 * stages, plus a nested holder of static default bodies. Those defaults do nothing, and the
 * forwarding helpers route one entry into another default, so every path ends in an empty body.
 * The registrant default hands back one shared function that accepts a registry and leaves it
 * untouched.
 */
package app.attribution.core;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import lib.core.support.internal.ServiceRegistry;

public interface PrivacyCallback {
    void onBaseContextAttached(Application application, boolean publicProfile, boolean publicProfilePrivilege);
    void onCreate(Application application, boolean publicProfile, boolean publicProfilePrivilege);
    void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean publicProfile);
    void onPrivacyAgreementAgreed(Application application, boolean publicProfile);
    void onAttributionComplete(Application application, AttributionInfo attribution, boolean publicProfile);

    // Default implementations of the callbacks; they do nothing.
    final class PrivacyCallbackKt {
        public static void dispatchPrivacyDisagreed(PrivacyCallback callback, Application application, boolean publicProfile) {
        }

        public static void dispatchBaseContextAttached(PrivacyCallback callback, Application application, boolean publicProfile, boolean publicProfilePrivilege) {
        }

        public static void dispatchCreate(PrivacyCallback callback, Application application, boolean publicProfile, boolean publicProfilePrivilege) {
        }

        public static void dispatchPrivacyAgreementAgreed(PrivacyCallback callback, Application application, boolean publicProfile) {
        }

        public static void dispatchAttributionComplete(PrivacyCallback callback, Application application, AttributionInfo attribution, boolean publicProfile) {
        }

        /**
         * Forwards to the agreement-agreed default, so calling it has no effect; the callback and
         * application are passed through unused.
         */
        public static void initAsync(PrivacyCallback callback, Application application, boolean publicProfile) {
            dispatchPrivacyAgreementAgreed(callback, application, publicProfile);
        }

        /**
         * Routes to the base-context-attached default, not to dispatchPrivacyAgreementAgreed, with
         * both flags passed through.
         */
        public static void dispatchPrivacyAgreed(PrivacyCallback callback, Application application, boolean publicProfile, boolean publicProfilePrivilege) {
            dispatchBaseContextAttached(callback, application, publicProfile, publicProfilePrivilege);
        }

        public static void dispatchStart(PrivacyCallback callback, Application application, AttributionInfo attribution, boolean publicProfile) {
            dispatchAttributionComplete(callback, application, attribution, publicProfile);
        }

        /**
         * Both getters ignore the callback and return the same singleton, so results from any two
         * calls are the same object.
         */
        public static Function1<ServiceRegistry, Unit> getRegistry(PrivacyCallback callback) {
            return getRegistrant(callback);
        }

        public static Function1<ServiceRegistry, Unit> getRegistrant(PrivacyCallback callback) {
            return RegistrantLambda.INSTANCE;
        }

        // Registrant that registers nothing.
        public static final class RegistrantLambda extends Lambda<Unit> implements Function1<ServiceRegistry, Unit> {
            /**
             * The class holds no state, so this single instance serves every caller.
             */
            public static final RegistrantLambda INSTANCE = new RegistrantLambda();

            public RegistrantLambda() {
                // Arity 1 tells the Kotlin runtime this lambda takes one argument, matching
                // Function1.
                super(1);
            }

            public final void accept(ServiceRegistry it) {
            }

            @Override
            public Unit invoke(ServiceRegistry registry) {
                // Returns Unit.INSTANCE because Kotlin callers of a Unit-returning function expect
                // that singleton as the result.
                accept(registry);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Implementations supply the function applied to a ServiceRegistry; getRegistrant provides a
     * default that registers nothing.
     */
    Function1<ServiceRegistry, Unit> provideServiceRegistrant();
}
