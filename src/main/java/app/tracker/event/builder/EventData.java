/*
 * A builder-produced tracker that can attach an elapsed-time value and flags to each send.
 * setTimestamp must run before send for the value to be added, because timestamp starts at -1 and
 * appendTimestamp skips negative values.
 */
package app.tracker.event.builder;

import android.os.Bundle;

import app.cache4.ExpiringKeyCache;
import app.util.codec.codec.codec.StringDecoder;
import app.core.support.Analytics.EventLevel;

public final class EventData extends BaseTracker {

    // 发送时附带的标记
    public int flags = 0;

    /**
     * -1 means no elapsed time has been recorded.
     */
    public long timestamp = -1;

    public EventData(String name, int priority, boolean enabled, boolean immediate) {
        super(name, priority, enabled, immediate);
    }

    /**
     * 清理缓存
     *
     * @param name key: 缓存 key
     * @return EventData
     */
    public EventData cleanup(String name) {
        // Only touches the key in ExpiringKeyCache. This object's fields are unchanged.
        ExpiringKeyCache.touch(name);
        return this;
    }


    /**
     * 发送数据
     *
     * @param meta data: 发送数据
     * @return EventData
     */
    public EventData send(int eventCode, Bundle meta) {
        Bundle data = this.appendTimestamp(meta);
        // Uses this.flags, where the builder shortcuts pass zero.
        this.send(eventCode, data, this.flags, StringDecoder.decode(new byte[]{}, new byte[]{65, -118}), StringDecoder.decode(new byte[]{}, new byte[]{40, 70}));
        return this;
    }

    /**
     * 设置时间戳
     *
     * @return EventData
     */
    public EventData setTimestamp(String key) {
        timestamp = ExpiringKeyCache.getElapsedMillis(key);
        return this;
    }

    /**
     * priority 为 keyMain 时改为 codeOne
     */
    public EventData normalizePriority() {
        // For example, an instance from build() starts at keyMain, so it becomes codeOne. Any
        // other priority is left unchanged.
        if(this.priority == EventLevel.keyMain.ordinal()) {
            this.priority = EventLevel.codeOne.ordinal();
        }
        return this;
    }

    public Bundle appendTimestamp(Bundle param) {
        // A null param gets a fresh Bundle, so the result is never null.
        if (param == null) {
            param = new Bundle();
        }

        if (this.timestamp >= 0) {
            param.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), this.timestamp);
        }

        return param;
    }

}
