/*
 * Static steps a component's callbacks can call. register adds to the host's components list
 * without duplicates, and initialize flags only components already in that list.
 */
package base.feature.app.host;

import android.content.Context;

import base.component.core.api.host.HostComponent;
import base.component.core.api.host.HostContext;

/** Binds components to their host: registering adds it, initializing marks it ready (once). */
public final class HostBinder {

    public static void register(HostComponent component, HostContext hostContext) {
        if (!hostContext.components.contains(component)) {
            hostContext.components.add(component);
        }
    }

    public static void initialize(HostComponent component, HostContext hostContext, Context context) {
        // An unregistered or already initialized component is left unchanged, and the context is
        // not used.
        if (hostContext.components.contains(component) && !component.isInitialized()) {
            component.setInitialized();
        }
    }
}
