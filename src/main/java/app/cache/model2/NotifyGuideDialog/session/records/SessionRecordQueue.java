/*
 * Holds one shared first-in, first-out queue of SessionRecord, built through keyMain on first use
 * and reached with codeTwo.getInstance(). add appends at the tail, while peekHead and removeHead
 * read and drop the head; on an empty queue they return null or do nothing.
 */
package app.cache.model2.NotifyGuideDialog.session.records;

import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.cache.model2.SessionRecord;

public final class SessionRecordQueue {
    public static final Companion codeTwo = new Companion(null);
    /**
     * SYNCHRONIZED makes concurrent first calls to getValue share a single created queue.
     */
    public static final Lazy<SessionRecordQueue> keyMain = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, SessionRecordQueueFactory.INSTANCE);
    public LinkedList<SessionRecord> queue = new LinkedList<>();

    public SessionRecordQueue() {
        // Allocated and discarded; no reference is kept.
        new CopyOnWriteArrayList<>();
    }

    public static final class Companion {
        public Companion() {
        }

        public final SessionRecordQueue getInstance() {
            // getKeyMain returns a raw Lazy, so the value is cast back to SessionRecordQueue.
            return (SessionRecordQueue) SessionRecordQueue.getKeyMain().getValue();
        }

        /**
         * The marker argument is ignored; this overload only delegates to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Lazy getKeyMain() {
        return keyMain;
    }


    public final void removeHead() {
        if (!this.queue.isEmpty()) {
            this.queue.removeFirst();
        }
    }


    public final SessionRecord peekHead() {
        return !this.queue.isEmpty() ? this.queue.getFirst() : null;
    }


    public final void clear() {
        this.queue.clear();
    }


    public final void add(SessionRecord item) {
        this.queue.addLast(item);
    }


    public final int size() {
        return this.queue.size();
    }
}
