package app.push.message.store;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.push.db.PushDispatcher;

/**
 * The dispatchers push messages are handed to, each registered by the module that owns its message ids; the first
 * one also takes the messages whose card names no id (PushReceiver.bind).
 */
public final class DispatcherRegistry {
    public static final Set<PushDispatcher> dispatchers = new CopyOnWriteArraySet<>();

    public static void add(PushDispatcher dispatcher) {
        dispatchers.add(dispatcher);
        app.push.core.cache.PushClient.registerCallback(dispatcher);
        app.push.cache.PushReceiver.getInstance().bind(dispatcher);
    }

    private DispatcherRegistry() {
    }
}
