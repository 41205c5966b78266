/*
 * Supplies, on each invoke, a fresh empty map from a Dispatcher2 subclass to a map of keys to
 * StatusCallback objects over BaseView values. As a Kotlin Function0 it can be passed wherever a
 * no-argument function is expected, and the stateless INSTANCE can be reused.
 */
package app.cache.pool;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.ads.core.listener.StatusCallback;
import app.ads.core.listener.Dispatcher2;
import app.ads.core.listener.BaseView;

public final class ClassKeyedHolderMapSupplier extends Lambda<Map<Class<? extends Dispatcher2<?, ?>>, Map<Object, StatusCallback<BaseView<?,?>>>>>
        implements Function0<Map<Class<? extends Dispatcher2<?, ?>>, Map<Object, StatusCallback<BaseView<?, ?>>>>> {

    public static final ClassKeyedHolderMapSupplier INSTANCE = new ClassKeyedHolderMapSupplier();

    @Override
    public final Map<Class<? extends Dispatcher2<?, ?>>, Map<Object, StatusCallback<BaseView<?, ?>>>> invoke() {
        // LinkedHashMap keeps entries in the order dispatcher classes are first put in.
        return new LinkedHashMap<>();
    }

    public ClassKeyedHolderMapSupplier() {
        super(0);
    }
}
