package app.storage2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The experiments (CacheEntry rows of table exp) that cover config keys through their tags. A key
 * of an expired experiment is disabled; reading a key marks its experiments as exposed (flag wo).
 */
public final class ExperimentManager {
    public static final ExperimentManager INSTANCE = new ExperimentManager();

    private static Set<CacheEntry> entries;

    private ExperimentManager() {}

    private static synchronized Set<CacheEntry> entries() {
        if (entries == null) {
            Set<CacheEntry> stored = new LinkedHashSet<>(CacheStore.getAllEntries());
            // Before the store is opened there is nothing to keep; it is read again on the next call.
            if (CacheStore.dbHelper == null) return stored;
            entries = stored;
        }
        return entries;
    }

    /** The server's experiment list replaces the known one; stored experiments not in it are deleted. */
    public static synchronized void applyEntries(List<CacheEntry> newEntries) {
        List<CacheEntry> removed = new ArrayList<>(entries());
        removed.removeAll(newEntries);
        CacheStore.deleteEntries(removed);
        entries = new LinkedHashSet<>(newEntries);
    }

    public static synchronized boolean isDisabled(String key) {
        for (CacheEntry entry : entries()) {
            if (entry.tags != null && entry.tags.contains(key) && entry.isExpired()) return true;
        }
        return false;
    }

    public static synchronized void record(String key) {
        List<CacheEntry> exposed = new ArrayList<>();
        for (CacheEntry entry : entries()) {
            if (!entry.valid && entry.tags != null && entry.tags.contains(key)) {
                entry.valid = true;
                exposed.add(entry);
            }
        }
        if (!exposed.isEmpty()) {
            CacheStore.updateEntryFlags(exposed, true);
        }
    }
}
