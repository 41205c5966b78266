/*
 * Wraps an Android SharedPreferences file with an in-memory layer of pending edits, so reads see
 * newly written values before the disk write finishes. open keeps one instance per file name in a
 * static map of weak references, and every read falls back to the platform preferences when
 * nothing is held in memory. CachedEditor records each put or remove in its own map and forwards
 * it to a platform editor; commit or apply first publishes those edits into the shared values map,
 * then writes to disk and releases the entries. Entries are reference counted so overlapping
 * writes to one key stay cached until each has finished, and a removed key is held as the outer
 * instance itself, used as a marker.
 */
package app.prefs.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.codec.codec.codec.StringDecoder;

public class CachedPreferences implements SharedPreferences {
    /**
     * A single thread runs the disk writes queued by apply one after another, in the order they
     * were submitted, off the caller's thread.
     */
    public static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Keyed by file name and guarded by synchronized (CACHE) in open; weak references let an
     * instance nobody holds be collected and recreated on the next open.
     */
    public static final HashMap<String, WeakReference<SharedPreferences>> CACHE = new HashMap<>(5);
    public final Context context;
    public final SharedPreferences mDelegate;
    public final String mName;
    /**
     * Maps a key to its pending value, or to the outer instance as a removal marker; it is changed
     * only through the synchronized methods below.
     */
    public final ConcurrentHashMap<String, RefCountedValue> values = new ConcurrentHashMap<>(10);
    /**
     * True after an applied edit contained clear(); while set, reads ignore the delegate and
     * answer only from values.
     */
    public final AtomicBoolean cleared = new AtomicBoolean(false);
    public final Object lock = new Object();

    public CachedPreferences(Context context, String name, int mode) {
        // Prefers the application context so an instance kept in the static cache does not hold on
        // to a shorter-lived context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mName = name;
        mDelegate = this.context.getSharedPreferences(name, mode);
    }

    public static SharedPreferences open(Context context, String name) {
        return open(context, name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences open(Context context, String name, int flags) {
        if (context == null || TextUtils.isEmpty(name)) {
            new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // holds a strong reference to the application context
        Context strong = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences preference = null;

        // Lookup and insert happen under one lock, so two threads opening the same name get the
        // same instance.
        synchronized (CACHE) {
            // check if there is preference with given name exists in the cache
            WeakReference<SharedPreferences> target = CACHE.get(name);
            if (target != null) {
                // get() returns null once the instance has been collected, which falls through to
                // creating a new one.
                preference = target.get();
            }

            if (preference == null) {
                // create not duplicate preference
                preference = new CachedPreferences(strong, name, flags);
                // cache the preference for more accessibility.
                CACHE.put(name, new WeakReference<>(preference));
            }
        }

        return preference;
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }

    @Override
    public boolean contains(String key) {
        boolean containsKey = values.containsKey(key);

        // if the value is marked to be deleted.
        if (containsKey && getValue(key) == this) {
            return false;
        }

        // if the cache is already cleared
        if (cleared.get()) {
            // if the cache contains the key
            return containsKey;
        }

        return containsKey || mDelegate.contains(key);
    }

    @Override
    public Editor edit() {
        return new CachedEditor();
    }

    @Override
    public Map<String, ?> getAll() {
        if (cleared.get()) {
            return getAllCached();
        }

        // Starts from the disk contents and overlays cached entries, so a pending value wins over
        // the stored one for the same key.
        ConcurrentHashMap<String, Object> all = new ConcurrentHashMap<>(mDelegate.getAll());
        all.putAll(getAllCached());

        return all;
    }

    @Override
    public boolean getBoolean(String key, boolean def) {
        Boolean value;

        // getCached returns null when nothing is cached, so the typed getters here and below read
        // from disk only then; e.g. after putBoolean("a", true).apply(), getBoolean("a", false)
        // returns true from memory before the write completes.
        if ((value = getCached(key, def)) != null) {
            return value;
        }

        return mDelegate.getBoolean(key, def);
    }

    @Override
    public float getFloat(String key, float def) {
        Float value;

        if ((value = getCached(key, def)) != null) {
            return value;
        }

        return mDelegate.getFloat(key, def);
    }

    @Override
    public int getInt(String key, int def) {
        Integer value;

        if ((value = getCached(key, def)) != null) {
            return value;
        }

        return mDelegate.getInt(key, def);
    }

    @Override
    public long getLong(String key, long def) {
        Long value;

        if ((value = getCached(key, def)) != null) {
            return value;
        }

        return mDelegate.getLong(key, def);
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String def) {
        String value;

        if ((value = getCached(key, def)) != null) {
            return value;
        }

        return mDelegate.getString(key, def);
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        Set<String> value;

        if ((value = getCached(key, defValues)) != null) {
            return value;
        }

        return mDelegate.getStringSet(key, defValues);
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        mDelegate.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        mDelegate.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Each call counts one more pending write and replaces the value with the newest one; e.g. two
     * applies of "k" with 1 then 2 leave count 2 and value 2.
     */
    public final synchronized void addValue(String key, Object value) {
        if (values.containsKey(key)) {
            RefCountedValue counted = values.get(key);
            counted.count++;
            values.put(key, new RefCountedValue(counted.count, value));
        } else {
            values.put(key, new RefCountedValue(1, value));
        }
    }

    /**
     * Undoes one addValue: continuing the example, the first release leaves count 1 with value 2
     * and the second removes the entry, so reads go back to disk.
     */
    public final synchronized void release(String key) {
        if (values.containsKey(key)) {
            if (values.get(key).count <= 1) {
                values.remove(key);
            } else {
                RefCountedValue counted = values.get(key);
                counted.count--;
                values.put(key, new RefCountedValue(counted.count, counted.value));
            }
        }
    }

    public final synchronized Object getValue(String key) {
        // Returns null both when the key is absent and when its entry holds null.
        return values.containsKey(key) ? values.get(key) != null ? values.get(key).value : null : null;
    }

    /**
     * Three outcomes: a removal marker yields def; after a clear, the cached value or def;
     * otherwise the cached value or null, which tells the caller to ask the delegate.
     */
    public final <T> T getCached(String key, T def) {
        Object value = getValue(key);

        // if the value is marked to be deleted.
        if (this.equals(value)) {
            return def;
        }

        // if the cache is already cleared.
        if (cleared.get()) {
            return value != null ? (T) value : def;
        }

        return (T) value;
    }

    /**
     * Builds a copy so callers can iterate without the lock; removal markers are copied as they
     * are.
     */
    public final synchronized Map<String, Object> getAllCached() {
        ConcurrentHashMap<String, Object> cached = new ConcurrentHashMap<>(values.size());

        for (Map.Entry<String, RefCountedValue> values : values.entrySet()) {
            cached.put(values.getKey(), values.getValue().value);
        }

        return cached;
    }

    public final synchronized void clearCache() {
        if (!values.isEmpty()) {
            values.clear();
        }
    }

    public final class CachedEditor implements Editor {
        /**
         * Edits staged by this editor since its last commit or apply.
         */
        public final Map<String, Object> modified = new HashMap<>();
        public Editor delegateEditor = null;
        /**
         * Set by clear() and consumed by applyEdits, which moves it to the outer flag.
         */
        public boolean cleared = false;

        public CachedEditor() {
            delegateEditor = mDelegate.edit();
        }

        @Override
        public synchronized Editor putString(String key, @Nullable String value) {
            modified.put(key, value);
            delegateEditor.putString(key, value);
            return this;
        }

        @Override
        public synchronized Editor putStringSet(String key, @Nullable Set<String> values) {
            modified.put(key, values);
            delegateEditor.putStringSet(key, values);
            return this;
        }

        @Override
        public synchronized Editor putInt(String key, int value) {
            modified.put(key, value);
            delegateEditor.putInt(key, value);
            return this;
        }

        @Override
        public synchronized Editor putLong(String key, long value) {
            modified.put(key, value);
            delegateEditor.putLong(key, value);
            return this;
        }

        @Override
        public synchronized Editor putFloat(String key, float value) {
            modified.put(key, value);
            delegateEditor.putFloat(key, value);
            return this;
        }

        @Override
        public synchronized Editor putBoolean(String key, boolean value) {
            modified.put(key, value);
            delegateEditor.putBoolean(key, value);
            return this;
        }

        @Override
        public synchronized Editor remove(String key) {
            // A key put earlier in this same editor just loses its staged value; otherwise a
            // removal marker is staged so cached reads hide the key.
            if (modified.containsKey(key)) {
                modified.remove(key);
            } else {
                modified.put(key, CachedPreferences.this);
            }

            delegateEditor.remove(key);
            return this;
        }

        @Override
        public synchronized Editor clear() {
            cleared = true;
            modified.clear();
            delegateEditor.clear();
            return this;
        }

        @Override
        public synchronized boolean commit() {
            // Edits are published to memory before the blocking disk write, so other threads
            // already read the new values while it runs.
            Map<String, Object> map = new HashMap<>(modified);
            applyEdits(map);
            modified.clear();

            boolean res = delegateEditor.commit();
            cleared = false;
            // After a synchronous commit the file itself reflects any clear, so reads may consult
            // the delegate again.
            CachedPreferences.this.cleared.set(false);

            for (String key : map.keySet()) {
                // One release per key balances the addValue done in applyEdits.
                CachedPreferences.this.release(key);
            }

            return res;
        }

        @Override
        public synchronized void apply() {
            // A copy is needed because modified is emptied right away while the runnable runs
            // later.
            final Map<String, Object> snapshot = new HashMap<>(modified);

            applyEdits(snapshot);
            modified.clear();

            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    CachedPreferences.this.cleared.set(false);

                    for (Map.Entry<String, Object> edit : snapshot.entrySet()) {
                        String key = edit.getKey();

                        // Uses the current cached value rather than the snapshot, so if a later
                        // edit to the same key is still pending, its newer value is the one
                        // written.
                        Object value = CachedPreferences.this.getValue(key);

                        // No entry left means nothing to write for this key.
                        if (value == null) {
                            continue;
                        }

                        if (value instanceof String) {
                            delegateEditor.putString(key, (String) value);
                        } else if (value instanceof Integer) {
                            delegateEditor.putInt(key, (Integer) value);
                        } else if (value instanceof Boolean) {
                            delegateEditor.putBoolean(key, (Boolean) value);
                        } else if (value instanceof Float) {
                            delegateEditor.putFloat(key, (Float) value);
                        } else if (value instanceof Long) {
                            delegateEditor.putLong(key, (Long) value);
                        } else if (value instanceof Set) {
                            delegateEditor.putStringSet(key, (Set<String>) value);
                        } else if (value instanceof CachedPreferences) {
                            delegateEditor.remove(key);
                        }

                        // Releases the count taken for this snapshot's key, whether or not a later
                        // edit keeps the entry alive.
                        CachedPreferences.this.release(key);
                    }

                    // One commit per queued apply, made on the executor thread.
                    delegateEditor.commit();
                }
            });
        }


        /**
         * Runs under the shared lock so a clear and the edits that follow it are published
         * together, without edits from another editor interleaving.
         */
        public final void applyEdits(Map<String, Object> edits) {
            synchronized (lock) {
                if (cleared) {
                    // drop every cached value and remember that the store was cleared
                    CachedPreferences.this.clearCache();
                    // Reset so the clear is applied only once per clear() call.
                    cleared = false;
                    CachedPreferences.this.cleared.set(true);
                }

                for (Map.Entry<String, Object> editEntry : edits.entrySet()) {
                    String key = editEntry.getKey();
                    Object value = editEntry.getValue();

                    if (value == this || value == null) {
                        // store the removal marker for the given key
                        CachedPreferences.this.addValue(key, CachedPreferences.this);
                        continue;
                    }

                    // Adds one reference even if the key is already cached by another pending
                    // write.
                    CachedPreferences.this.addValue(key, value);
                }
            }
        }
    }

    /**
     * count is the number of pending writes for the key not yet released; value is the newest one
     * of them.
     */
    public static class RefCountedValue {
        public int count = 0;
        public Object value;

        public RefCountedValue(int _count, Object _value) {
            this.count = _count;
            value = _value;
        }
    }
}
