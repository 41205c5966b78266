/*
 * Buffers event records per uploader, saves them to a cache file when offline, and uploads them in
 * batches of 100 when online. Each state change runs as a message on a dedicated handler thread: 1
 * appends a record, 2 saves pending records to the cache, 3 merges pending and cached records into
 * batches and starts an upload, 10 saves undelivered records, 11 re-checks a trigger. The upload
 * runs on a shared executor, sending batches from last to first over synchronous HTTP, and the
 * flushing flag blocks a second upload until the callback clears it. Subclasses supply the thread
 * name, cache key, type id and SDK name.
 */
package app.batchlog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import analytics.sender.EventUploadBody;
import analytics.sender.OkResponseParser;
import app.cache.init.AppUtils;
import app.cache4.BundleUtils;
import app.cache4.CacheFileStore;
import app.channel.stats.Bootstrap;
import app.channel.stats.ChannelProvider;
import app.channel.stats.EventLogger;
import app.monitor.ChannelRegistry;
import app.monitor.ThreadPools;
import app.net.HttpResult;
import app.net.NetworkRequest;
import app.core.common.info.NetworkUtils;

import report.event.model.EventRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BatchLogUploader extends UploadConfig {
    /**
     * Records received through message 1 and not yet saved or batched, capped at 801 entries by
     * dropping the oldest.
     */
    public final List<EventRecord> pendingLogs = Collections.synchronizedList(new ArrayList<EventRecord>());
    /**
     * Batches built by buildBatches and handed to uploadBatches; the upload callback clears the
     * list whether delivery succeeds or fails.
     */
    public final List<List<EventRecord>> batches = Collections.synchronizedList(new ArrayList<List<EventRecord>>());
    /**
     * Records from batches whose upload failed, waiting for message 10 to write them to the cache;
     * cleared only after a successful save.
     */
    public final List<EventRecord> sentLogs = Collections.synchronizedList(new ArrayList<EventRecord>());
    /**
     * True from the start of an upload until its callback runs; while set, triggers are ignored
     * and new uploads are refused.
     */
    public final AtomicBoolean flushing = new AtomicBoolean(false);
    public Handler handler;

    public BatchLogUploader() {
        // getSdCode runs here before any subclass constructor body, so overrides must return a
        // value that does not depend on subclass fields.
        HandlerThread thread = new HandlerThread(this.getSdCode());
        thread.start();
        this.initHandler(thread.getLooper());
    }

    public final void initHandler(Looper looper) {
        this.handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                int what = msg.what;
                // Unknown codes are ignored; every case runs on this one handler thread, so these
                // steps never overlap each other.
                switch(what) {
                    case 1:
                        addLog(msg);
                        break;
                    case 2:
                        trimPendingLogs();
                        break;
                    case 3:
                        buildBatches();
                        break;
                    case 10:
                        clearSentLogs();
                        break;
                    case 11:
                        handleTriggerMessage(msg);
                }

            }
        };
    }

    public final void handleTriggerMessage(Message msg) {
        // A trigger arriving during an upload is dropped, not deferred; online with a reason set
        // schedules a batch build, while offline the pending records are saved to the cache
        // instead.
        if(!this.flushing.get()) {
            boolean online = NetworkUtils.isNetworkConnected(AppUtils.getContext());
            if(online) {
                String trigger = msg.getData().getString("b_simplify_trigger");
                if(trigger != null) {
                    this.scheduleTrigger(trigger);
                }
            } else {
                this.scheduleBatchUpload();
            }
        }

    }

    public final void clearSentLogs() {
        boolean saved = CacheFileStore.saveRecords(this.sentLogs, this.getProtocolName());
        // On a failed save the records stay in memory for a later save.
        if(saved) {
            this.sentLogs.clear();
        }

    }

    public final void addLog(Message msg) {
        EventRecord data = (EventRecord)msg.getData().getSerializable("b_simplify_data");
        if(data != null) {
            // Removing the oldest before adding keeps at most 801 records: at 800 nothing is
            // removed and the add makes 801, at 801 one is removed first.
            if(this.pendingLogs.size() > 800) {
                this.pendingLogs.remove(0);
            }
            this.pendingLogs.add(data);
        }

        // Null data still reaches this check, so a message 1 without a record can still act as a
        // trigger; an upload is considered only when hasNoLaunchClass returns false and a fallback
        // channel exists.
        boolean waiting = Bootstrap.hasNoLaunchClass("simplify log");
        if(!waiting && ChannelRegistry.getFallbackId() != null && !this.flushing.get()) {
            boolean online = NetworkUtils.isNetworkConnected(AppUtils.getContext());
            if(online) {
                this.scheduleTrigger("dot");
            } else {
                this.scheduleBatchUpload();
            }
        }
    }

    public final void scheduleBatchUpload() {
        Message message = this.handler.obtainMessage();
        message.what = 2;
        // Removing any queued message 2 first means a burst of calls yields one save, one second
        // after the last call.
        this.handler.removeMessages(2);
        this.handler.sendMessageDelayed(message, 1000L);
    }

    public final void trimPendingLogs() {
        // Clearing only after a successful save keeps the records in memory when the write fails.
        boolean saved = CacheFileStore.saveRecords(this.pendingLogs, this.getProtocolName());
        if(saved) {
            this.pendingLogs.clear();
        }

    }

    public final void scheduleClearSent() {
        Message message = this.handler.obtainMessage();
        message.what = 10;
        // Same debounce as scheduleBatchUpload, with a 200 ms delay before the sent records are
        // saved.
        this.handler.removeMessages(10);
        this.handler.sendMessageDelayed(message, 200L);
    }

    public final void buildBatches() {
        // Without a fallback channel nothing is merged, so pending records stay in memory.
        if(ChannelRegistry.getFallbackId() == null) {
            return;
        }
        ArrayList records = new ArrayList();
        records.addAll(this.pendingLogs);
        // Cached records follow the in-memory ones, so they land in later batches and are sent
        // first, since uploadBatch walks from the last batch down.
        records.addAll(CacheFileStore.readRecords(this.getProtocolName()));
        // Ceiling of size/100: 250 records give 3 batches (0–99, 100–199, 200–249); 0 records give
        // none and no upload starts.
        int batchCount = Double.valueOf(Math.ceil((double)records.size() * 1.0D / (double)100)).intValue();

        // Splits the records into batches of 100; the last batch takes the remainder.
        for(int batchIndex = 0; batchIndex < batchCount; ++batchIndex) {
            if(batchIndex + 1 == batchCount) {
                ArrayList lastBatch = new ArrayList();
                int size = records.size();

                for(int i = batchIndex * 100; i < size; ++i) {
                    lastBatch.add(records.get(i));
                }

                this.batches.add(lastBatch);
            } else {
                ArrayList batch = new ArrayList();

                for(int i = batchIndex * 100; i < (batchIndex + 1) * 100; ++i) {
                    batch.add(records.get(i));
                }

                this.batches.add(batch);
            }
        }

        records.clear();
        this.pendingLogs.clear();
        // The list can still hold batches from an earlier refused call, since uploadBatches leaves
        // them in place while a flush is running.
        if(this.batches != null && this.batches.size() > 0) {
            ChannelProvider channel = ChannelRegistry.getFallbackId().getChannel();
            // The shared list itself is passed, so the worker's clear() empties this field.
            this.uploadBatches(this.batches, channel, this.getTypeId());
        }


    }

    public final void scheduleTrigger(String reason) {
        // Re-posting message 3 after removing any queued one delays the build until 500 ms after
        // the last trigger.
        this.handler.removeMessages(3);
        Message message = this.handler.obtainMessage();
        message.what = 3;
        this.handler.sendMessageDelayed(message, 500L);
    }

    /**
     * Queues message 11 carrying the reason, replacing any queued one; the flushing and
     * connectivity checks run only when it is handled.
     */
    public void postTrigger(String reason, long delayMillis) {
        Message message = this.handler.obtainMessage();
        message.what = 11;
        this.handler.removeMessages(11);
        Bundle extras = new Bundle();
        extras.putString("b_simplify_trigger", reason);
        message.setData(extras);
        this.handler.sendMessageDelayed(message, delayMillis);
    }

    public abstract String getSdkName();

    public void uploadBatches(final List<List<EventRecord>> batches, final ChannelProvider channel, final int typeId) {
        // If an upload is already running, only event code 33 is logged and the batches stay in
        // the list.
        if(!this.flushing.get()) {
            this.flushing.set(true);
            ThreadPools.executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Starts at the last index; uploadBatch recurses toward index 0.
                    BatchLogUploader.this.uploadBatch(batches, batches.size() - 1, channel, typeId, new BatchLogUploader.ResultCallback() {
                        @Override
                        public void onFinished(int statusCode, int fromBatchIndex) {
                            // Status 0 means every batch down to index 0 was delivered.
                            if(statusCode == 0) {
                                batches.clear();
                                flushing.set(false);
                            } else {
                                // Batches up to the failed one were not delivered; keep them for a later attempt.
                                for(int i = 0; i <= fromBatchIndex; ++i) {
                                    BatchLogUploader.this.sentLogs.addAll((Collection)batches.get(i));
                                }

                                batches.clear();
                                flushing.set(false);
                                // Saves the kept records to the cache 200 ms later, on the handler
                                // thread.
                                BatchLogUploader.this.scheduleClearSent();
                            }

                        }
                    });
                }
            });
        } else {
            EventLogger.logIntValue(33);
        }

    }

    // Uploads from the given batch index down to 0, stopping at the first failure.
    public final void uploadBatch(final List<List<EventRecord>> packageBatches, int batchIndex, final ChannelProvider channel, final int typeId, final ResultCallback callback) {
        List<EventRecord> batch = packageBatches.get(batchIndex);
        if(batch != null && batch.size() > 0) {
            Context context = AppUtils.getContext();
            final EventUploadBody requestBody = new EventUploadBody(batch, this.getSdkName(), "", 1, channel);
            NetworkRequest request = new NetworkRequest<>(context, requestBody, new OkResponseParser(), false, null, "casey");
            // Blocks this executor thread until the request completes; a result code of 0 counts
            // as success.
            HttpResult result = request.executeSync();
            boolean success = result.code == 0;
            BundleUtils.ignoreEntry(result.code, requestBody.getPayload());
            if(!success) {
                Bundle extras = new Bundle();
                extras.putInt("result_code_l", result.code);
                // The callback gets the failing code and this index, so batches 0 through this
                // index are kept; with batches 0–2 and a failure at 1, batch 2 was delivered and
                // 0–1 are kept.
                EventLogger.logIntEvent(4, extras);
                callback.onFinished(result.code, batchIndex);
            } else if(batchIndex > 0) {
                // Each success recurses one index lower, so the recursion depth equals the number
                // of batches.
                this.uploadBatch(packageBatches, batchIndex - 1, channel, typeId, callback);
            } else {
                // Reached only after batch 0 succeeds, so the code passed here is 0.
                callback.onFinished(result.code, batchIndex);
            }
        }

    }

    /**
     * statusCode is 0 when all batches were delivered, otherwise the failing result code, together
     * with the index of the failed batch.
     */
    public interface ResultCallback {
        void onFinished(int statusCode, int batchIndex);
    }
}
