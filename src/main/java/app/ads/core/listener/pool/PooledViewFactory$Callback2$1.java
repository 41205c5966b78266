/*
 * Supplies the empty registry map behind Callback2.pools: the lazy value calls invoke on first
 * read and keeps the returned LinkedHashMap, which then fills per factory class.
 */
package app.ads.core.listener.pool;

import androidx.core.util.Pools;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ads.core.listener.Dispatcher2;
import app.ads.core.listener.BaseView;

public final class PooledViewFactory$Callback2$1 extends Lambda<Map<Class<? extends Dispatcher2<?, ?>>, Map<Object, Pools.SimplePool<BaseView<?, ?>>>>> implements Function0<Map<Class<? extends Dispatcher2<?, ?>>, Map<Object, Pools.SimplePool<BaseView<?, ?>>>>> {
    /**
     * One stateless instance is enough, since invoke only creates a fresh map.
     */
    public static final PooledViewFactory$Callback2$1 FACTORY = new PooledViewFactory$Callback2$1();

    public PooledViewFactory$Callback2$1() {
        super(0);
    }

    @Override
    public final Map<Class<? extends Dispatcher2<?, ?>>, Map<Object, Pools.SimplePool<BaseView<?, ?>>>> invoke() {
        return new LinkedHashMap<>();
    }
}
