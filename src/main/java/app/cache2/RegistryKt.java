package app.cache2;

import java.util.concurrent.locks.Lock;

import lib.core.support.internal.ServiceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import support.internal.core.config.ConfigStore;
import app.util.codec.codec.codec.StringDecoder;

public final class RegistryKt {

    /**
     * Reads the stored value and parses it as an int; fails if it is not a number.
     */
    public static final int getRevision() {
        String message = ConfigStore.getValue(StringDecoder.decode(new byte[]{}, new byte[]{-65, -23}));
        Intrinsics.checkNotNullExpressionValue(message,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Integer result = StringsKt.toIntOrNull(message);
        if (result == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{-111, 13}).toString());
        }
        return result;
    }

    /**
     * Builds a registry with the given block and stores it in the shared cache under the lock.
     */
    public static final void registerModule(ServiceRegistry inn,
            Function1<? super LazyKt, Unit> block) {
        Intrinsics.checkNotNullParameter(inn,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(block,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        AbortException registry = new AbortException();
        block.invoke(registry);
        Lock locked = inn.getLock();
        locked.lock();
        try {
            ServiceRegistry.instance.getCache()
                    .put(LazyKt.class, registry);
        } finally {
            locked.unlock();
        }
    }

    /**
     * Reads the stored value and parses it as an int; fails if it is not a number.
     */
    public static final int requireRevision() {
        String message = ConfigStore.getValue(StringDecoder.decode(new byte[]{}, new byte[]{66, -30}));
        Intrinsics.checkNotNullExpressionValue(message,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Integer result = StringsKt.toIntOrNull(message);
        if (result == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).toString());
        }
        return result;
    }
}
