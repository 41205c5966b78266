/*
 * Keeps a holder that callers configure through a block, and exposes it alongside a decoder
 * reference.
 */
package app.cache2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class AbortException implements LazyKt {

    public StringDecoder exporter;

    public PushTrackerHolder slot;

    @Override
    public void registerReceiver(Function1<? super PushTrackerConfig, Unit> block) {
        Intrinsics.checkNotNullParameter(block,
                app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        PushTrackerHolder config = new PushTrackerHolder();
        block.invoke(config);
        // Stored only after the block returns, so this method never publishes a holder while it is
        // still being configured; each call replaces the earlier one.
        slot = config;
    }

    public final StringDecoder getDecoder() {
        return exporter;
    }

    public final PushTrackerHolder getSlot() {
        return slot;
    }
}
