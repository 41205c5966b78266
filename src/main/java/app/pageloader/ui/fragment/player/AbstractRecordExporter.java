/*
 * Declares a deprecated callback contract for media records: querying entries, exporting either
 * all entries of a bucket or a single one by id, and removing entries, each taking a Context and a
 * typed handler.
 */
package app.pageloader.ui.fragment.player;

import android.content.Context;

import app.pageloader.ui.fragment.callback.AppContext;
import app.pageloader.ui.fragment.callback.HomeFragment;
import app.pageloader.ui.fragment.callback.Unit;
import app.pageloader.ui.fragment.model.MediaEntry;
import app.pageloader.ui.fragment.model.MediaSource;

@Deprecated
public interface AbstractRecordExporter {
   void queryEntries(Context context, HomeFragment<MediaEntry> mediaEntryHandler);
   void exportAll(Context context, long bucketID, int callType, int fileSize, int fileType, Unit<MediaSource> mediaSourceHandler);
   void export(Context context, long id, int fileType, int callType, Unit<MediaSource> mediaSourceHandler);
   void removeEntries(Context context, AppContext<MediaEntry> mediaEntryCreateHandler);
}
