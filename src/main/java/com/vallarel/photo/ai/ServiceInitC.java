/*
 * Configures one component for ServiceInitD: ServiceInitA becomes its register step and
 * ServiceInitB its initialize step.
 */
package com.vallarel.photo.ai;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import sdk.module.impl.dsl.ComponentScope;

public final class ServiceInitC extends Lambda implements Function1 {
    public static final ServiceInitC INSTANCE = new ServiceInitC();

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1) {
        configure(((ComponentScope) (p1)));
        return Unit.INSTANCE;
    }

    /**
     * Attaches register before initialize; what order the scope runs them in is up to
     * ComponentScope.
     */
    public final void configure(ComponentScope componentScope) {
        (componentScope).onRegister(ServiceInitA.INSTANCE);
        (componentScope).onInitialize(ServiceInitB.INSTANCE);
    }

    public ServiceInitC() {
        super(1);
    }
}
