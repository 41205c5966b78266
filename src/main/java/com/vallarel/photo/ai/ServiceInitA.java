/*
 * A Kotlin function object taking three arguments, used by ServiceInitC as the component's
 * register step. It binds the host component to its host context through HostBinder.register and
 * does not use the Context argument.
 */
package com.vallarel.photo.ai;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import base.component.core.api.host.HostComponent;
import base.component.core.api.host.HostContext;
import base.feature.app.host.HostBinder;

public final class ServiceInitA extends Lambda implements Function3 {
    public static final ServiceInitA INSTANCE = new ServiceInitA();

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) {
        apply(((HostComponent) (p1)), ((HostContext) (p2)), ((Context) (p3)));
        return Unit.INSTANCE;
    }

    public final void apply(HostComponent component, HostContext hostContext, Context context) {
        HostBinder.register(component, hostContext);
    }

    public ServiceInitA() {
        super(3);
    }
}
