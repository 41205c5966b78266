/*
 * Turns each nested table in an ExpTable vector into a CacheEntry, keeping vector order, and
 * passes the finished list to ExperimentManager in a single call.
 */
package app.storage2;

import java.util.ArrayList;

public final class ExperimentEntryParser {
    public static final void parseEntries(ExpTable reader) {
        ArrayList<CacheEntry> entries = new ArrayList<>();
        int count = reader.readValue();
        for (int i = 0; i < count; i++) {
            CacheEntry entry = CacheEntry.Factory.fromRecord(reader.getTable(i));
            entries.add(entry);
        }
        ExperimentManager.applyEntries(entries);
    }
}
