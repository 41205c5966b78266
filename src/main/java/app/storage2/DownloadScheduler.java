package app.storage2;

import android.os.SystemClock;

import app.codec2.TextCodec;
import app.broadcast.util.BroadcastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DownloadScheduler {
    public static final DownloadScheduler INSTANCE = new DownloadScheduler();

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
                        String content = TextCodec.readText(file);
                        if (ReceiverRegistry.Decoders.StringDecoder.Preconditions.matches(record.savePath, content)) {
                            alreadyExists = true;
                        }
                    }

                    if (alreadyExists) {
                        deleteList.add(record);
                        BroadcastHelper helper = BroadcastHelper.instance;
                        BroadcastHelper.track(record.fileName);
                        EventLogger eventLogger = EventLogger.INSTANCE;
                        EventLogger.logFileEvent(record.fileName, record.savePath, SystemClock.elapsedRealtime() - record.startTime, 3);
                    } else {
                        PendingFile pendingFile = new PendingFile(record);

                        if (force) {
                            // Cancel a running task for this file and drop its partial output
                            PageLoader.InstanceHolder holder = PageLoader.holder;
                            PageLoader loader = PageLoader.InstanceHolder.getInstance();
                            synchronized (PageLoader.cacheLock) {
                                String key = pendingFile.source.fileName;

                                DownloadTask task = (DownloadTask) loader.pages.get(key);
                                if (task != null) {
                                    if (task.state.get() != 16) {
                                        task.updateState(16);
                                    }

                                    PendingFile grouup = task.pending;
                                    File group = grouup.source.getFile();
                                    if (group.exists()) {
                                        group.delete();
                                    }

                                    File prod = grouup.target;
                                    if (prod.exists()) {
                                        prod.delete();
                                    }

                                    loader.pages.remove(key);
                                }
                                ReceiverRegistry.Unit unit = ReceiverRegistry.Unit.INSTANCE;
                            }
                        }

                        PageLoader.InstanceHolder holder = PageLoader.holder;
                        PageLoader loader = PageLoader.InstanceHolder.getInstance();
                        LoadCallback callback = new LoadCallback() {
                            @Override
                            public final void onSuccess() {
                                CacheStore store = CacheStore.INSTANCE;
                                CacheStore.removeRecord(record);

                                BroadcastHelper helper = BroadcastHelper.instance;
                                BroadcastHelper.track(record.fileName);

                                EventLogger eventLogger = EventLogger.INSTANCE;
                                EventLogger.logFileEvent(record.fileName, record.savePath, SystemClock.elapsedRealtime() - record.startTime, 2);
                            }

                            @Override
                            public final void onFailure() {
                                CacheStore store = CacheStore.INSTANCE;
                                CacheStore.removeRecord(record);
                            }
                        };

                        String key = pendingFile.source.fileName;
                        DownloadTask task = (DownloadTask) loader.pages.get(key);
                        if (task == null) {
                            DownloadTask newTask = new DownloadTask(pendingFile, callback);

                            loader.executor.execute(newTask);
                            loader.pages.put(key, newTask);
                        }
                    }
                }

                CacheStore store = CacheStore.INSTANCE;
                CacheStore.markDeleted(deleteList);
            }
        }
    }
}
