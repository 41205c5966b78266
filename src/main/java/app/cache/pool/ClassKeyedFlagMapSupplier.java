/*
 * Kotlin no-argument function that returns a new, empty LinkedHashMap from Dispatcher2 subclasses
 * to per-key Boolean flag maps on every call. INSTANCE holds no state, so callers can share it.
 */
package app.cache.pool;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.ads.core.listener.Dispatcher2;

public final class ClassKeyedFlagMapSupplier extends Lambda<Map<Class<? extends Dispatcher2<?, ?>>, Map<Object, Boolean>>>
        implements Function0<Map<Class<? extends Dispatcher2<?, ?>>, Map<Object, Boolean>>> {

    public static final ClassKeyedFlagMapSupplier INSTANCE = new ClassKeyedFlagMapSupplier();

    @Override
    public final Map<Class<? extends Dispatcher2<?, ?>>, Map<Object, Boolean>> invoke() {
        return new LinkedHashMap<>();
    }

    public ClassKeyedFlagMapSupplier() {
        // Arity 0 matches the argument-free invoke.
        super(0);
    }
}
