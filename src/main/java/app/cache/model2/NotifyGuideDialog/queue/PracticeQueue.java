/*
 * Holds one shared first-in, first-out queue of PracticeItem, built once through lazyHolder and
 * reached with binding.getInstance(). push appends at the tail and raises codeTwo or keyCount
 * according to the item's type. removeCodeTwo and removeKeyCount drop the head and lower one
 * counter, so callers keep the counters matched to the queue by choosing the method that fits the
 * head's type. A separate keys list holds "source:index" strings, and reset never clears it.
 */
package app.cache.model2.NotifyGuideDialog.queue;

import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.model2.PracticeItem;

public final class PracticeQueue {
    public static final Companion binding = new Companion(null);
    /**
     * SYNCHRONIZED makes concurrent first calls to getValue share a single created queue.
     */
    public static final Lazy<PracticeQueue> lazyHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, StringDecoderFactory.INSTANCE);
    public int codeTwo;
    public int keyCount;
    public LinkedList<PracticeItem> queue = new LinkedList<>();
    /**
     * addKey does not check for duplicates and removeKey drops only the first match, so adding
     * "a:3" twice and removing it once leaves containsKey("a", 3) true.
     */
    public CopyOnWriteArrayList<String> keys = new CopyOnWriteArrayList<>();

    public static final class Companion {
        public Companion() {
        }

        public final PracticeQueue getInstance() {
            // getLazy returns a raw Lazy, hence the cast.
            return (PracticeQueue) PracticeQueue.getLazy().getValue();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Lazy getLazy() {
        return lazyHolder;
    }


    public final PracticeItem peekHead() {
        return !this.queue.isEmpty() ? this.queue.getFirst() : null;
    }


    /**
     * Keys are source and index joined as text with a ':' between them.
     */
    public final boolean containsKey(String source, int index) {
        return this.keys.contains(source + ":" + index);
    }


    public final void removeKey(String source, int index) {
        this.keys.remove(source + ":" + index);
    }


    public final void reset() {
        this.codeTwo = 0;
        this.keyCount = 0;
        this.queue.clear();
    }


    /**
     * Items of type ItemType.binding count toward codeTwo and all other types toward keyCount.
     * Both counters only grow here.
     */
    public final void push(PracticeItem item) {
        if (item.getType() == app.feature.core.core.Practice.ItemType.binding) {
            this.codeTwo++;
        } else {
            this.keyCount++;
        }
        this.queue.addLast(item);
    }


    public final void addKey(String source, int index) {
        this.keys.add(source + ":" + index);
    }


    public final int size() {
        // Calling removeHead directly leaves the counters stale; they return to zero only when
        // size() finds the queue empty.
        if (this.queue.size() == 0) {
            this.codeTwo = 0;
            this.keyCount = 0;
        }
        return this.queue.size();
    }


    public final int getCodeTwo() {
        return this.codeTwo;
    }


    public final int getKeyCount() {
        return this.keyCount;
    }


    public final void removeHead() {
        if (!this.queue.isEmpty()) {
            this.queue.removeFirst();
        }
    }


    public final void removeCodeTwo() {
        // The counter stops at zero, yet the head is still removed whatever its type.
        if (this.codeTwo > 0) {
            this.codeTwo--;
        }
        removeHead();
    }


    public final void removeKeyCount() {
        if (this.keyCount > 0) {
            this.keyCount--;
        }
        removeHead();
    }
}
