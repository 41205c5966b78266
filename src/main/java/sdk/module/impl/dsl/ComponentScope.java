/*
 * Collects the two callbacks of one component; ModuleScope.component() runs a declaration block on
 * a fresh scope, then reads both fields into a HostComponent.
 */
package sdk.module.impl.dsl;

import android.content.Context;

import base.component.core.api.host.HostComponent;
import base.component.core.api.host.HostContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Declares one component: what runs when it registers and when it initializes. */
public final class ComponentScope {

    /**
     * Package-private so ModuleScope can read it; null if onRegister is never called, and a second
     * call replaces the earlier block.
     */
    Function3<HostComponent, HostContext, Context, Unit> register;
    Function3<HostComponent, HostContext, Context, Unit> initialize;

    public final void onRegister(Function3<HostComponent, HostContext, Context, Unit> block) {
        register = block;
    }

    public final void onInitialize(Function3<HostComponent, HostContext, Context, Unit> block) {
        initialize = block;
    }
}
