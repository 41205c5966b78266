/*
 * Declares a single module component whose configuration comes from ServiceInitC;
 * ServiceRegistrant hands this object to ModuleDsl.configure.
 */
package com.vallarel.photo.ai;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import sdk.module.impl.dsl.ModuleScope;

public final class ServiceInitD extends Lambda implements Function1 {
    public static final ServiceInitD INSTANCE = new ServiceInitD();

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1) {
        configure(((ModuleScope) (p1)));
        return Unit.INSTANCE;
    }

    /**
     * Only one component is declared, so this module's setup is exactly the ServiceInitC chain.
     */
    public final void configure(ModuleScope moduleScope) {
        (moduleScope).component(ServiceInitC.INSTANCE);
    }

    public ServiceInitD() {
        super(1);
    }
}
