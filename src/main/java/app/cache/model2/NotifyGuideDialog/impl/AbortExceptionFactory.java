/*
 * Supplies new AbortException objects through a no-argument Kotlin function, with one shared
 * INSTANCE for callers to reuse.
 */
package app.cache.model2.NotifyGuideDialog.impl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AbortExceptionFactory extends Lambda<AbortException>
    implements Function0<AbortException> {

    public static final AbortExceptionFactory INSTANCE = new AbortExceptionFactory();

    @Override
    public final AbortException invoke() {
        return new AbortException();
    }

    public AbortExceptionFactory() {
        // Arity zero matches Function0's parameterless invoke.
        super(0);
    }
}
