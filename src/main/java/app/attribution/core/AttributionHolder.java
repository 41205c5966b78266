/*
 * Combines the privacy callback, module collection, privacy check and attribution lookup contracts
 * into one interface. Its nested Api class holds static helpers that pass the holder and their
 * arguments on to functions in PrivacyCallbackKt, or to ModuleCollector.Holder for module slots.
 */
package app.attribution.core;

import android.app.Application;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lib.core.support.internal.ServiceRegistry;

public interface AttributionHolder extends PrivacyCallback, ModuleCollector, PrivacyChecker, AttributionProvider {

    /** Default implementations that forward to {@code PrivacyCallbackKt} and {@code ModuleCollector.Holder}. */
    public final class Api {
        /** Delegates to {@code PrivacyCallbackKt.initAsync}. */
        public static void init(AttributionHolder holder, Application application, boolean isLaunchedByUser) {
            PrivacyCallbackKt.initAsync(holder, application, isLaunchedByUser);
        }

        /** Delegates to {@code PrivacyCallbackKt.dispatchCreate}. */
        public static void initWithFlags(AttributionHolder holder, Application application, boolean initAdExporter, boolean initNetwork) {
            PrivacyCallbackKt.dispatchCreate(holder, application, initAdExporter, initNetwork);
        }

        /** Delegates to {@code PrivacyCallbackKt.dispatchPrivacyAgreed}. */
        public static void configure(AttributionHolder holder, Application application, boolean isLaunchedByUser, boolean fromPrivacyChecker) {
            PrivacyCallbackKt.dispatchPrivacyAgreed(holder, application, isLaunchedByUser, fromPrivacyChecker);
        }

        /** Delegates to {@code PrivacyCallbackKt.dispatchStart}. */
        public static void start(AttributionHolder holder, Application application, AttributionInfo operation, boolean fromPrivacyChecker) {
            PrivacyCallbackKt.dispatchStart(holder, application, operation, fromPrivacyChecker);
        }

        /** Delegates to {@code PrivacyCallbackKt.getRegistry}. */
        public static Function1<ServiceRegistry, Unit> getHolder(AttributionHolder holder) {
            // Returns the function without applying it; the caller supplies the ServiceRegistry it
            // runs on.
            return PrivacyCallbackKt.getRegistry(holder);
        }

        /** Delegates to {@code PrivacyCallbackKt.dispatchPrivacyDisagreed}. */
        public static void initAsync(AttributionHolder holder, Application application, boolean isLaunchedByUser) {
            // Despite its name, this reaches the privacy-disagreed dispatch, not
            // PrivacyCallbackKt.initAsync; init is the helper that forwards to initAsync.
            PrivacyCallbackKt.dispatchPrivacyDisagreed(holder, application, isLaunchedByUser);
        }

        /**
         * The only helper routed to ModuleCollector.Holder rather than PrivacyCallbackKt; it
         * returns whatever list that call produces.
         */
        public static List<ApplicationModule> getSlots(AttributionHolder holder) {
            return ModuleCollector.Holder.getSlots(holder);
        }
    }
}
