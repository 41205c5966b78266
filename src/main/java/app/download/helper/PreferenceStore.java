/*
 * A singleton over one private SharedPreferences file, opened through the application context.
 * Each Entry is stored as two keys: its key maps to the checksum, and the key plus ".priority"
 * maps to the priority. save and remove write both keys in one asynchronous apply.
 */
package app.download.helper;

import android.content.Context;
import android.content.SharedPreferences;

/** The download tasks held for an update: by the update's key, the checksum of its record and its priority. */
public class PreferenceStore {
    private static PreferenceStore instance;

    private final SharedPreferences prefs;

    private PreferenceStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("download_held_tasks", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceStore getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore(context);
        }
        return instance;
    }

    public static Entry newEntry(String key, String checksum, int priority) {
        return new Entry(key, checksum, priority);
    }

    /**
     * Entry is immutable. To change a checksum or priority, save a new Entry under the same key,
     * which overwrites both values.
     */
    public void save(Entry entry) {
        prefs.edit().putString(entry.key, entry.checksum).putInt(entry.key + ".priority", entry.priority).apply();
    }

    public void remove(Entry entry) {
        prefs.edit().remove(entry.key).remove(entry.key + ".priority").apply();
    }

    public static final class Entry {
        public final String key;
        public final String checksum;
        public final int priority;

        public Entry(String key, String checksum, int priority) {
            this.key = key;
            this.checksum = checksum;
            this.priority = priority;
        }
    }
}
