/*
 * Holds an event's name, priority and enabled and immediate flags, and forwards each send to
 * EventDispatcher.report with a copy of the payload and the current time. Sending is skipped while
 * AppUtils has no context.
 */
package app.tracker.event;

import android.annotation.SuppressLint;
import android.os.Bundle;

import app.cache4.EventDispatcher;
import app.cache.init.AppUtils;

@SuppressLint("LongLogTag")
public class EventTracker {

    /** 事件 Key */
    public String name;

    /** 优先级 */
    public int priority;

    /** 是否可用 */
    public boolean enabled;

    /** 是否立刻发送 */
    public boolean immediate;

    public EventTracker(String name, int priority, boolean enabled, boolean immediate) {
        this.name = name;
        this.priority = priority;
        this.enabled = enabled;
        this.immediate = immediate;
    }

    public final void send(int eventCode, Bundle data, int flags, String category, String label) {
        // Context 为空时直接 return 掉
        if (AppUtils.getContext() == null) {
            return;
        }

        // 复制 Bundle
        Bundle newData = null;
        // Null data stays null. Otherwise a shallow Bundle clone is passed on, so the caller's own
        // bundle object is not the one dispatched.
        if (data != null) {
            newData = (Bundle) data.clone();
        }
        // The time is taken at send time, not when the tracker was built.
        final long timestamp = System.currentTimeMillis();
        EventDispatcher.report(this.name, eventCode, flags, category, label, newData, timestamp, this.enabled, this.immediate, this.priority);
    }
}
