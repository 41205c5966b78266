/*
 * Lets a factory of BaseView instances reuse them through one shared pool registry. The registry
 * maps a factory's runtime class to a map from config token to a pool of up to ten instances.
 * release stores an instance, creating the nested map and pool on first use; acquire takes one
 * back, and both lock the registry map itself for the whole lookup.
 */
package app.ads.core.listener.pool;

import androidx.core.util.Pools;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ads.core.listener.TokenRecord;
import app.ads.core.listener.Dispatcher2;
import app.ads.core.listener.BaseView;

public interface PooledViewFactory<C extends TokenRecord, T extends BaseView<?, C>> extends Dispatcher2<C, T> {
    Callback2 Companion = Callback2.INSTANCE;

    T keyMain(C adConfig);

    final class AdSlotConfig {
        public static <C extends TokenRecord, T extends BaseView<?, C>> Class<? extends Dispatcher2<C, T>> classOf(PooledViewFactory<C, T> stringDecoder) {
            // Uses the runtime class, not the declared type, so each concrete factory keeps its
            // own pools.
            return (Class<? extends Dispatcher2<C, T>>) stringDecoder.getClass();
        }

        // Returns null when nothing is pooled for this factory class and config token.
        public static <C extends TokenRecord, T extends BaseView<?, C>> T acquire(PooledViewFactory<C, T> stringDecoder, C c) {
            T t = null;
            // Both acquire and release synchronize on the registry map, so reads and inserts of
            // the nested maps never interleave.
            synchronized (Callback2.poolsOf(Companion)) {
                Class<? extends Dispatcher2<C, T>> classOf = classOf(stringDecoder);
                Object keyOf = keyOf(stringDecoder, c);
                Map<Class<? extends Dispatcher2<?, ?>>, Map<Object, Pools.SimplePool<BaseView<?, ?>>>> pools = Callback2.poolsOf(Companion);
                Map<Object, Pools.SimplePool<BaseView<?, ?>>> map = pools.get(classOf);
                Pools.SimplePool<BaseView<?, ?>> simplePool = map == null ? null : map.get(keyOf);
                // A missing or empty pool yields null, and the caller must build an instance; a
                // pooled one that is not reusable gets countEmpty and is replaced by a fresh
                // keyMain result, and it is not put back in the pool.
                BaseView<?, ?> acquire = simplePool == null ? null : simplePool.acquire();
                if (acquire != null) {
                    if (acquire.isReusable()) {
                        t = (T) acquire;
                    } else {
                        acquire.countEmpty();
                        t = stringDecoder.keyMain(c);
                    }
                }
            }
            return t;
        }

        public static <C extends TokenRecord, T extends BaseView<?, C>> void release(PooledViewFactory<C, T> stringDecoder, C c, T t) {
            synchronized (Callback2.poolsOf(Companion)) {
                Class<? extends Dispatcher2<C, T>> classOf = classOf(stringDecoder);
                Map<Class<? extends Dispatcher2<?, ?>>, Map<Object, Pools.SimplePool<BaseView<?, ?>>>> pools = Callback2.poolsOf(Companion);
                Map<Object, Pools.SimplePool<BaseView<?, ?>>> map = pools.get(classOf);
                if (map == null) {
                    map = new LinkedHashMap<>();
                    pools.put(classOf, map);
                }
                Map<Object, Pools.SimplePool<BaseView<?, ?>>> map2 = map;
                Object keyOf = keyOf(stringDecoder, c);
                Pools.SimplePool<BaseView<?, ?>> simplePool = map2.get(keyOf);
                if (simplePool == null) {
                    // Capacity is 10: once a pool holds ten, SimplePool.release returns false and
                    // the extra instance is dropped; releasing an instance that is already pooled
                    // throws IllegalStateException.
                    simplePool = new Pools.SimplePool<>(10);
                    map2.put(keyOf, simplePool);
                }
                simplePool.release(t);
            }
        }

        public static <C extends TokenRecord, T extends BaseView<?, C>> Object keyOf(PooledViewFactory<C, T> stringDecoder, C c) {
            // Keys by token alone, so configs with equal tokens share a pool; tokens need stable
            // equals and hashCode.
            return c.getToken();
        }
    }

    public static final class Callback2 {
        public static final Callback2 INSTANCE = new Callback2();
        // Pooled instances, grouped by factory class and then by config token.
        public static final Lazy<Map<Class<? extends Dispatcher2<?, ?>>, Map<Object, Pools.SimplePool<BaseView<?, ?>>>>> pools = LazyKt.lazy(PooledViewFactory$Callback2$1.FACTORY);

        public static final Map<Class<? extends Dispatcher2<?, ?>>, Map<Object, Pools.SimplePool<BaseView<?, ?>>>> poolsOf(Callback2 callback2) {
            return callback2.getPools();
        }

        public final Map<Class<? extends Dispatcher2<?, ?>>, Map<Object, Pools.SimplePool<BaseView<?, ?>>>> getPools() {
            return pools.getValue();
        }
    }
}
