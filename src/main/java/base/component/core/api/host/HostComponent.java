/*
 * Holds a component's two optional Kotlin callbacks and an initialized flag. HostContext.start
 * calls start here, which runs the register callback and then the initialize callback, each given
 * this component, the host and the context.
 */
package base.component.core.api.host;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A component declared with the module DSL: its register and initialize steps run when the host starts it. */
public final class HostComponent {

    private final Function3<HostComponent, HostContext, Context, Unit> onRegister;
    private final Function3<HostComponent, HostContext, Context, Unit> onInitialize;
    private boolean initialized;

    public HostComponent(Function3<HostComponent, HostContext, Context, Unit> onRegister,
                         Function3<HostComponent, HostContext, Context, Unit> onInitialize) {
        this.onRegister = onRegister;
        this.onInitialize = onInitialize;
    }

    /**
     * Package-private so that only HostContext in this package can start it. A null callback is
     * skipped, and register always runs before initialize.
     */
    final void start(HostContext hostContext, Context context) {
        if (onRegister != null) onRegister.invoke(this, hostContext, context);
        if (onInitialize != null) onInitialize.invoke(this, hostContext, context);
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public final void setInitialized() {
        initialized = true;
    }
}
