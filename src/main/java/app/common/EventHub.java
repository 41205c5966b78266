/*
 * Keeps one app-wide pair of MediaTaskResult lists, selected and pending, each holding at most one
 * entry per record id, and signals changes through LiveData. Once bindLifecycle attaches it to the
 * main activity, the ON_CREATE event subscribes five LiveEventBus channels. Their handlers route
 * each item into dispatch, which adds or removes it in one list and posts true to keyMain. The
 * locked flag gates dispatch, and resumed follows the activity's resume and stop events. An
 * ON_RESUME also posts false to keyMain.
 */
package app.common;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.vallarel.photo.ai.MainActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import app.model2.MediaTaskResult;
import app.feature.base.base.cache.feature.ThrottleGuard;
import app.util.codec.codec.codec.StringDecoder;

public final class EventHub {
    public boolean locked;
    public boolean resumed;
    /**
     * Kept in insertion order; entries are matched by record id through Intrinsics.areEqual, which
     * is null-safe, so two null ids count as equal.
     */
    public java.util.List<MediaTaskResult> selectedItems = new java.util.ArrayList<>();
    public java.util.List<MediaTaskResult> pendingItems = new java.util.ArrayList<>();
    public MutableLiveData<Boolean> keyMain = new MutableLiveData<>();
    public MutableLiveData<Boolean> messageLive = new MutableLiveData<>();

    public static final Companion Companion = new Companion();

    /**
     * Created on the first getValue under a lock, so concurrent first callers all get the same
     * instance; Companion.getInstance returns that value, while the static getInstance below
     * returns the Lazy wrapper itself.
     */
    public static final Lazy<EventHub> instanceHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
        return new EventHub();
    });

    public static final class Companion {
        public Companion() {
        }

        public final EventHub getInstance() {
            return instanceHolder.getValue();
        }
    }

    public final boolean isResumed() {
        return resumed;
    }

    /**
     * With remove true, drops the first entry whose record id equals the item's, so the passed
     * object itself need not be in the list; an unknown id changes nothing. Otherwise adding id 7
     * twice leaves a single entry.
     */
    public final void updateSelected(MediaTaskResult item, boolean remove) {
        if (remove) {
            Object objOrNull = null;
            for (MediaTaskResult candidate : selectedItems) {
                if (Intrinsics.areEqual(candidate.getRecordId(), item.getRecordId())) {
                    objOrNull = candidate;
                    break;
                }
            }
            if (objOrNull == null) {
                return;
            }
            selectedItems.remove(objOrNull);
            return;
        }
        // Add only when no item with the same record id is present yet
        java.util.List<MediaTaskResult> $this$none$iv = selectedItems;
        boolean isEmpty = $this$none$iv.isEmpty();
        // i stays 1, meaning add, when the list is empty or the scan finds no match; a match sets
        // it to 0 and skips the add.
        int i = 1;
        if (!isEmpty) {
            java.util.Iterator iterator = $this$none$iv.iterator();
            while (iterator.hasNext()) {
                boolean z = Intrinsics.areEqual(((MediaTaskResult) iterator.next()).getRecordId(), item.getRecordId());
                if (z) {
                    i = 0;
                    break;
                }
            }
        }
        if (i != 0) {
            selectedItems.add(item);
        }
    }

    /**
     * Applies the same matching and duplicate rules as updateSelected, but to pendingItems.
     */
    public final void updatePending(MediaTaskResult item, boolean remove) {
        if (remove) {
            Object objOrNull = null;
            for (MediaTaskResult candidate : pendingItems) {
                if (Intrinsics.areEqual(candidate.getRecordId(), item.getRecordId())) {
                    objOrNull = candidate;
                    break;
                }
            }
            if (objOrNull == null) {
                return;
            }
            pendingItems.remove(objOrNull);
            return;
        }
        // Add only when no item with the same record id is present yet
        java.util.List<MediaTaskResult> $this$none$iv = pendingItems;
        boolean isEmpty = $this$none$iv.isEmpty();
        int i = 1;
        if (!isEmpty) {
            java.util.Iterator iterator = $this$none$iv.iterator();
            while (iterator.hasNext()) {
                boolean z = Intrinsics.areEqual(((MediaTaskResult) iterator.next()).getRecordId(), item.getRecordId());
                if (z) {
                    i = 0;
                    break;
                }
            }
        }
        if (i != 0) {
            pendingItems.add(item);
        }
    }

    public final void observeEvents(MainActivity activity) {
        // Every channel key comes from StringDecoder. The five handlers differ only in the flags
        // they pass to dispatch, and each observation is scoped to the activity as LifecycleOwner.
        LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{})).observe(activity, given0 -> removeAndNotify(this, (MediaTaskResult) given0));
        LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{})).observe(activity, given0 -> addAndNotify(this, (MediaTaskResult) given0));
        LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{})).observe(activity, given0 -> removeSilently2(this, (MediaTaskResult) given0));
        LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{})).observe(activity, given0 -> removeSilently(this, (MediaTaskResult) given0));
        LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{})).observe(activity, given0 -> addSilently(this, (MediaTaskResult) given0));
    }

    // Updates are ignored while locked
    public final void dispatch(MediaTaskResult item, boolean remove, boolean isSelectedScope) {
        if (this.locked) {
            return;
        }
        // isSelectedScope picks the list. The post below runs even when nothing changed, such as
        // removing an absent id.
        if (isSelectedScope) {
            updateSelected(item, remove);
        } else {
            updatePending(item, remove);
        }
        // postValue may be called from any thread. Observers receive the value later on the main
        // thread, and several posts before that delivery collapse into the last one.
        this.keyMain.postValue(true);
    }

    public final int selectedCount() {
        return selectedItems.size();
    }

    public final int pendingCount() {
        return pendingItems.size();
    }

    public final int totalCount() {
        return selectedCount() + pendingCount();
    }

    public final MutableLiveData<Boolean> getKeyMainLive() {
        return keyMain;
    }

    public final MutableLiveData<Boolean> getMessageLive() {
        return messageLive;
    }

    /**
     * Returns the negation of ThrottleGuard's throttle result for the key; a null duration is sent
     * as 0.
     */
    public final boolean isNotBlocked(String key, Long longValue) {
        return !ThrottleGuard.Companion.getInstance().throttle(key, longValue != null ? longValue.longValue() : 0L);
    }

    public final boolean isNotBlockedTimed(String key, long timeoutMillis) {
    	return !ThrottleGuard.Companion.getInstance().throttle(key, timeoutMillis);
    }

    /**
     * While true, dispatch drops every bus event, and nothing is queued for later.
     */
    public final void setLocked(boolean z) {
        this.locked = z;
    }

    /**
     * Empties both lists without posting to keyMain, so observers are not told.
     */
    public final void clearAll() {
        selectedItems.clear();
        pendingItems.clear();
    }

    public final void bindLifecycle(MainActivity activity) {
        // LifecycleRegistry replays events up to the owner's current state, so the ON_CREATE
        // branch still runs if this is called after the activity was created.
        LifecycleEventObserver observer = (lifecycleOwner, event) -> onLifecycleEvent(this, activity, lifecycleOwner, event);
        activity.getLifecycle().addObserver(observer);
    }

    /**
     * Passes remove = true and selected scope, so the item is taken out of selectedItems. Like
     * every handler here, it goes through dispatch and so posts true to keyMain.
     */
    public static final void addAndNotify(EventHub this$0, MediaTaskResult it) {
        this$0.dispatch(it, true, true);
    }

    /**
     * Passes remove = true and pending scope, so the item is taken out of pendingItems.
     */
    public static final void addSilently(EventHub this$0, MediaTaskResult it) {
        this$0.dispatch(it, true, false);
    }

    /**
     * Adds the item to pendingItems; removeSilently2 passes identical flags.
     */
    public static final void removeSilently(EventHub this$0, MediaTaskResult it) {
        this$0.dispatch(it, false, false);
    }

    public static final void removeSilently2(EventHub this$0, MediaTaskResult it) {
        this$0.dispatch(it, false, false);
    }

    /**
     * Passes remove = false and selected scope, so the item is added to selectedItems.
     */
    public static final void removeAndNotify(EventHub this$0, MediaTaskResult it) {
        this$0.dispatch(it, false, true);
    }

    public static final Lazy<EventHub> getInstance() {
        return instanceHolder;
    }

    public static final void onLifecycleEvent(EventHub this$0, MainActivity activity, LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                this$0.observeEvents(activity);
                break;
            case ON_STOP:
                // Only ON_STOP clears resumed, so it stays true between ON_PAUSE and ON_STOP.
                this$0.resumed = false;
                break;
            case ON_RESUME:
                this$0.resumed = true;
                // keyMain gets false here, while every dispatch posts true.
                this$0.keyMain.postValue(false);
                break;
            default:
                break;
        }
    }
}
