package app.cache.model2.NotifyGuideDialog.data.cache.record;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The ids of the task records the user has opened from the task-result dialog
 * (task/cache/BaseFragment.onConfirm marks the record before opening its detail page).
 * Written: no file holds this class; only markRead is called. Kept in memory.
 */
public final class RecordCache {
    private static final RecordCache INSTANCE = new RecordCache();

    private final Set<String> readIds = Collections.synchronizedSet(new HashSet<>());

    private RecordCache() {
    }

    public static RecordCache getInstance() {
        return INSTANCE;
    }

    public void markRead(String recordId) {
        if (recordId != null) {
            readIds.add(recordId);
        }
    }
}
