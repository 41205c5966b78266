/*
 * Zero-argument Kotlin function object that returns a new Callback2 on every invoke; the
 * constructor passes arity 0 to Lambda, and INSTANCE is a shared copy.
 */
package app.cache.model2.NotifyGuideDialog.queue;

import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda<Callback2> implements kotlin.jvm.functions.Function0<Callback2> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Callback2 invoke() {
        return new Callback2();
    }

    public InstanceFactory() {
        super(0);
    }
}
