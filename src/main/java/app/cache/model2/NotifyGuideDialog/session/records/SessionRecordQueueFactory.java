package app.cache.model2.NotifyGuideDialog.session.records;

import kotlin.jvm.internal.Lambda;

/**
 * Supplier for keyMain; the Lazy calls it once, on first access, to build the shared SessionRecordQueue.
 */
public final class SessionRecordQueueFactory extends Lambda<SessionRecordQueue> implements kotlin.jvm.functions.Function0<SessionRecordQueue> {
    public static final SessionRecordQueueFactory INSTANCE = new SessionRecordQueueFactory();

    @Override // kotlin.jvm.functions.Function0
    public final SessionRecordQueue invoke() {
        return new SessionRecordQueue();
    }

    public SessionRecordQueueFactory() {
        super(0);
    }
}
