/*
 * Creates trackers at the keyMain priority level and offers shortcuts that send an event with
 * fixed decoded category and label strings, returning the builder for chaining. build() copies the
 * current fields into a new EventData, which also carries flags and an elapsed-time value.
 * setUserId filters out empty ids and two decoded values before handing the id to Monitor on the
 * shared executor.
 */
package app.tracker.event.builder;

import android.os.Bundle;
import android.text.TextUtils;

import app.util.codec.codec.codec.StringDecoder;
import app.core.support.Analytics.EventLevel;
import app.monitor.ThreadPools;
import app.monitor.Monitor;

public class EventBuilder extends BaseTracker {

    public EventBuilder(String name, int priority, boolean enabled, boolean immediate) {
        super(name, priority, enabled, immediate);
    }

    public static EventBuilder create(final String name, final boolean enabled, final boolean immediate) {
        // A null or empty name throws, so every builder made through create has a non-empty name.
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{-13, 64}));
        }

        return new EventBuilder(name, EventLevel.keyMain.ordinal(), enabled, immediate);

    }

    public static EventBuilder createDefault() {
        return EventBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}), false, true);
    }

    public static EventBuilder createNamed(String name) {
        // Fixes enabled to false and immediate to true. Only the name varies.
        return EventBuilder.create(name, false, true);
    }

    public EventData build() {
        return new EventData(this.name, this.priority, this.enabled, this.immediate);
    }

    /**
     * 直接打日志
     *
     * @param code 日志 code
     * @return 当前 EventBuilder
     */
    public EventBuilder logWithCode(int code) {
        // Sends with no data and zero flags.
        this.send(code, null, 0, StringDecoder.decode(new byte[]{}, new byte[]{-69, 121}), StringDecoder.decode(new byte[]{}, new byte[]{89, -14}));
        return this;
    }

    /**
     * 直接打日志，附带数据
     *
     * @param cat      日志 code
     * @param keyValue 附加数据
     * @return 当前 EventBuilder
     */
    public EventBuilder withExtras(int cat, Bundle keyValue) {
        // send clones keyValue before dispatch, so the caller's bundle object itself is not
        // reported.
        this.send(cat, keyValue, 0, StringDecoder.decode(new byte[]{}, new byte[]{-44, 0}), StringDecoder.decode(new byte[]{}, new byte[]{85, -82}));
        return this;
    }

    /**
     * 设置 userId，在后台线程中交给 Monitor 处理
     *
     * @param userId 用户 id
     */
    public void setUserId(final String userId) {
        if (userId == null || "".equals(userId) ) {
            return;
        }
        // Ids equal to either decoded value are dropped like empty ones.
        if (StringDecoder.decode(new byte[]{}, new byte[]{20, -126}).equals(userId) || StringDecoder.decode(new byte[]{}, new byte[]{-61, -46}).equals(userId)) {
            return;
        }

        // The Monitor call runs on a pool thread, so it may finish after this method returns.
        ThreadPools.executor.execute(new Runnable() {
            @Override
            public void run() {
                Monitor.getInstance().setUserId(userId);
            }
        });
    }
}
