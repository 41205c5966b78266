/*
 * Kotlin no-argument function that returns a new, empty LinkedHashMap mapping a Dispatcher2
 * subclass to a map of keys to BaseView objects. Maps from separate calls share nothing, while
 * INSTANCE itself is stateless and reusable.
 */
package app.cache.pool;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.ads.core.listener.BaseView;
import app.ads.core.listener.Dispatcher2;

public final class ClassKeyedMapSupplier extends Lambda<Map<Class<? extends Dispatcher2<?, ?>>, Map<Object, BaseView<?, ?>>>>
        implements Function0<Map<Class<? extends Dispatcher2<?, ?>>, Map<Object, BaseView<?, ?>>>> {

    public static final ClassKeyedMapSupplier INSTANCE = new ClassKeyedMapSupplier();

    @Override
    public final Map<Class<? extends Dispatcher2<?, ?>>, Map<Object, BaseView<?, ?>>> invoke() {
        return new LinkedHashMap<>();
    }

    public ClassKeyedMapSupplier() {
        // Passes arity 0 to Kotlin's Lambda base, matching invoke taking no arguments.
        super(0);
    }
}
