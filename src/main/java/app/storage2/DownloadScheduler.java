/*
 * Starts downloads for file records and reconciles them with the cache. A record is treated as
 * already present when its file exists and TextCodec.checksum of that file equals downloadMime;
 * such records are collected for CacheStore.markDeleted, preloaded and logged with code 3. Any
 * other record becomes a PendingFile queued on DownloadQueue unless a task for its fileName is
 * already registered. With force set, an existing task for that fileName is first put in state 16,
 * its files are deleted and it is unregistered, so a fresh task takes its place. The task callback
 * updates CacheStore and, on success, preloads and logs code 2.
 */
package app.storage2;

import android.os.SystemClock;

import app.codec2.TextCodec;
import app.image.ImageLoader.LoadCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DownloadScheduler {
    public static final DownloadScheduler INSTANCE = new DownloadScheduler();

    /**
     * A null or empty list does nothing, not even a markDeleted call.
     */
    public static void schedule(List<FileRecord> fileRecordList, boolean force) {
        ArrayList<FileRecord> deleteList;
        if (fileRecordList != null) {
            if (!fileRecordList.isEmpty()) {
                deleteList = new ArrayList();

                for (FileRecord record : fileRecordList) {
                    // An existing file whose content matches the record needs no new download
                    boolean alreadyExists = false;
                    File file = record.getFile();
                    if (file.exists()) {
                        String content = TextCodec.checksum(file);
                        // Equality means the file on disk already holds the expected content, so
                        // no download is started for it.
                        if (Intrinsics.areEqual(record.downloadMime, content)) {
                            alreadyExists = true;
                        }
                    }

                    if (alreadyExists) {
                        deleteList.add(record);
                        PropertyCache.preload(record.fileName);
                        EventLogger eventLogger = EventLogger.INSTANCE;
                        // The duration subtracts record.timestamp from elapsedRealtime, so
                        // timestamp must come from that same clock for the value to mean anything.
                        EventLogger.logFileEvent(record.fileName, record.downloadMime, SystemClock.elapsedRealtime() - record.timestamp, 3);
                    } else {
                        PendingFile pendingFile = new PendingFile(record);

                        if (force) {
                            // Cancel a running task for this file and drop its partial output
                            DownloadQueue loader = DownloadQueue.getInstance();
                            // The lookup, state change, file deletions and map removal run
                            // together under DownloadQueue.lock.
                            synchronized (DownloadQueue.lock) {
                                String key = pendingFile.source.fileName;

                                DownloadTask task = (DownloadTask) loader.pages.get(key);
                                if (task != null) {
                                    // State 16 is written only if not already set. Both the source
                                    // file and the task's own output file are then deleted so that
                                    // no partial data remains.
                                    if (task.getState().get() != 16) {
                                        task.setState(16);
                                    }

                                    PendingFile grouup = task.getPendingFile();
                                    File group = grouup.source.getFile();
                                    if (group.exists()) {
                                        group.delete();
                                    }

                                    File prod = grouup.file;
                                    if (prod.exists()) {
                                        prod.delete();
                                    }

                                    // Dropping the entry lets the lookup below create a new task
                                    // under the same key.
                                    loader.pages.remove(key);
                                }
                                Unit unit = Unit.INSTANCE;
                            }
                        }

                        DownloadQueue loader = DownloadQueue.getInstance();
                        // Success and failure both call CacheStore.update; only success also
                        // preloads and logs code 2.
                        LoadCallback callback = new LoadCallback() {
                            @Override
                            public final void onSuccess() {
                                CacheStore store = CacheStore.INSTANCE;
                                CacheStore.update(record);

                                PropertyCache.preload(record.fileName);

                                EventLogger eventLogger = EventLogger.INSTANCE;
                                EventLogger.logFileEvent(record.fileName, record.downloadMime, SystemClock.elapsedRealtime() - record.timestamp, 2);
                            }

                            @Override
                            public final void onFailure() {
                                CacheStore store = CacheStore.INSTANCE;
                                CacheStore.update(record);
                            }
                        };

                        String key = pendingFile.source.fileName;
                        DownloadTask task = (DownloadTask) loader.pages.get(key);
                        // If a task is already registered under this fileName, the record is
                        // skipped, so duplicate names in one list start a single download.
                        if (task == null) {
                            DownloadTask newTask = new DownloadTask(pendingFile, callback);

                            loader.executor.execute(newTask);
                            loader.pages.put(key, newTask);
                        }
                    }
                }

                CacheStore store = CacheStore.INSTANCE;
                // Receives only the records found already present, which may be an empty list.
                CacheStore.markDeleted(deleteList);
            }
        }
    }
}
