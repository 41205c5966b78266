/*
 * Base for loaders that decide whether to reload from a time kept in PrefStore under the
 * subclass's key. Callers check isStale, run execute to mark the instance loaded and call load,
 * then call saveTimestamp to record the load time. execute records no time itself, and the loaded
 * flag is per instance and is never cleared here.
 */
package app.broadcast.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import storage.PrefStore;
import app.storage2.TaskEvent;

@SuppressLint("LongLogTag")
public abstract class CacheLoader {
    public final Context keyMain;
    public String cacheName;
    public boolean loaded;

    public CacheLoader(Context context) {
        this.keyMain = context;
    }

    /**
     * 加载数据
     */
    public abstract void load(LoadRequest request);

    /**
     * 提供缓存 Key（用于记录时间戳）
     */
    public abstract String getKey();

    /**
     * 返回最大有效期（毫秒，负数表示永不过期）
     */
    public abstract long getMaxAge();

    /**
     * 是否启用 Loader
     */
    public abstract boolean isEnabled();

    /**
     * 使其立即过期（重置时间戳）
     */
    public void invalidate() {
        // Storing 0 makes isStale compare now against time zero, so the loader is stale on an
        // instance not yet executed unless maxAge exceeds the current time.
        PrefStore.put(keyMain, getKey(), 0L);
    }

    /**
     * 获取缓存名称
     */
    public String getCacheName() {
        return cacheName;
    }

    /**
     * 标记为已加载并执行加载
     */
    public final void execute(LoadRequest request) {
        loaded = true;
        load(request);
    }

    /**
     * 判断是否过期（包括系统时间被篡改的问题）
     */
    public final boolean isStale() {
        // Once execute has run on this instance it reports fresh whatever the time. A null or
        // empty key, or a negative max age, also means never stale.
        if (loaded) return false;
        String key = getKey();
        boolean stale = false;
        if (!TextUtils.isEmpty(key)) {
            long maxAge = getMaxAge();
            if (maxAge >= 0) {
                // A key with no stored time reads as 0.
                long lastLoadTime = PrefStore.getLong(keyMain, key, 0);
                long now = System.currentTimeMillis();
                // A stored time later than now, as after the clock is set back, counts as stale.
                // For example, maxAge 60000, stored 1000 and now 62000 give 61000 > 60000, so it
                // is stale.
                if (now < lastLoadTime || now - lastLoadTime > maxAge) {
                    stale = true;
                }
            }
        }
        return stale;
    }

    /**
     * 记录当前时间戳
     */
    public final void saveTimestamp() {
        String key = getKey();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        PrefStore.put(keyMain, key, System.currentTimeMillis());
    }

    public final Context getContext() {
        return keyMain;
    }

    /**
     * 加载请求对象
     */
    public static final class LoadRequest {
        public final TaskEvent event;
        /** Read by EventLogger as the request's source_s; nothing in the app sets it. */
        public final Flags flags = new Flags();

        public LoadRequest(TaskEvent event) {
            this.event = event;
        }

        public static final class Flags {
            public boolean enabled;
        }
    }

}
