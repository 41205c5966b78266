/*
 * Gathers HostComponents in declaration order; ModuleDsl.configure() appends the list to the
 * host's pending components.
 */
package sdk.module.impl.dsl;

import java.util.ArrayList;
import java.util.List;

import base.component.core.api.host.HostComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Declares a module's components. */
public final class ModuleScope {

    final List<HostComponent> components = new ArrayList<>();

    public final void component(Function1<? super ComponentScope, Unit> block) {
        ComponentScope scope = new ComponentScope();
        // The block finishes before the fields are read, so only callbacks set inside it are
        // captured; any it leaves unset stay null.
        block.invoke(scope);
        components.add(new HostComponent(scope.register, scope.initialize));
    }
}
