package app.cache.model2.NotifyGuideDialog.queue;

/**
 * The queue's second shared object, made by InstanceFactory; nothing in the app reads it yet.
 */
public final class Callback2 {
}
