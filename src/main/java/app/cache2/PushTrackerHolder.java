/*
 * Holds the two push tracker blocks that arrive through PushTrackerConfig and hands them back for
 * the moments a push is shown or clicked. Each setter rejects a null block and replaces any
 * earlier one. A getter returns null until its setter has run.
 */
package app.cache2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.push.message.store.entity.PushMessage;
import app.push.message.store.entity.PushPayload;
import app.util.codec.codec.codec.StringDecoder;

public final class PushTrackerHolder implements PushTrackerConfig {

    /**
     * Written by setShowTracker and read by getShowTracker.
     */
    public Function3<? super PushMessage, ? super PushPayload, ? super Context, Unit> click;

    /**
     * Written by bindClickTracker and read by getClickTracker.
     */
    public Function3<? super PushMessage, ? super PushPayload, ? super Context, Unit> registry;

    @Override
    public void bindClickTracker(Function3<? super PushMessage, ? super PushPayload, ? super Context, Unit> block) {
        Intrinsics.checkNotNullParameter(block,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        registry = block;
    }

    /**
     * The unchecked cast drops the wildcard bounds so callers can invoke the block with concrete
     * types; nothing is checked at runtime.
     */
    public final Function3<PushMessage, PushPayload, Context, Unit> getClickTracker() {
        return (Function3<PushMessage, PushPayload, Context, Unit>) registry;
    }

    public final Function3<PushMessage, PushPayload, Context, Unit> getShowTracker() {
        return (Function3<PushMessage, PushPayload, Context, Unit>) click;
    }

    @Override
    public void setShowTracker(Function3<? super PushMessage, ? super PushPayload, ? super Context, Unit> block) {
        Intrinsics.checkNotNullParameter(block,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        click = block;
    }
}
