package app.cache2;

import android.content.Context;

import app.push.message.store.entity.PushMessage;
import app.push.message.store.entity.PushPayload;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The push module's tracker settings, handed to the block of LazyKt.registerReceiver (PushTrackerHolder holds them). */
public interface PushTrackerConfig {

    void bindClickTracker(Function3<? super PushMessage, ? super PushPayload, ? super Context, Unit> block);

    void setShowTracker(Function3<? super PushMessage, ? super PushPayload, ? super Context, Unit> block);
}
