/*
 * Extends PrivacyCallback without adding any methods. Api's static helpers take the module as
 * their first argument and pass start dispatch and the service registrant straight through to
 * PrivacyCallbackKt.
 */
package app.attribution.core;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lib.core.support.internal.ServiceRegistry;

public interface ApplicationModule extends PrivacyCallback {

    /** Default implementations that forward to {@code PrivacyCallbackKt}. */
    public final class Api {
        public static void dispatchStart(ApplicationModule holder, Application application, AttributionInfo operation, boolean triggerNextOperation) {
            PrivacyCallbackKt.dispatchStart(holder, application, operation, triggerNextOperation);
        }
        public static Function1<ServiceRegistry, Unit> getRegistry(ApplicationModule holder) {
            return PrivacyCallbackKt.getRegistry(holder);
        }
    }
}
