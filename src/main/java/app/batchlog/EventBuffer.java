/*
 * Buffers analytics event records in memory, saves them to a cache file keyed by protocol name,
 * and uploads them in gzip request batches of up to 100 records. Buffer work is serialized as
 * messages on a dedicated HandlerThread: sendEventLog queues an event (what 1), which then
 * schedules either a debounced save to the cache (what 2, 1s) or a debounced upload (what 3,
 * 500ms). An upload merges pending and cached records into the shared batches list and hands it to
 * a pool thread, which tries batches from the last one downward until a request returns a non-zero
 * code. The flushing flag blocks a second upload until the completion callback resets it. The same
 * handler also drives a heartbeat timer (what 15), a delayed session reset (what 5) and key-event
 * counting (what 12).
 */
package app.batchlog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.monitor.ChannelRegistry;
import app.monitor.ThreadPools;
import analytics.sender.GzipEventBody;
import analytics.sender.RequestBatch;
import analytics.sender.ResultLoader;
import app.cache.init.AppUtils;
import core.base.batchlog.sender.NetworkUtils;
import app.remoteconfig.ConfigManager;
import app.channel.stats.ActivityTracker;
import app.channel.stats.Bootstrap;
import app.channel.stats.ChannelProvider;
import app.channel.stats.CounterStore;
import app.channel.stats.EventLogger;
import core.monitor.batchlog.batchlog.EventLevel;
import app.cache4.BundleUtils;
import app.cache4.CacheFileStore;
import app.cache4.FeatureFlags;
import app.cache4.IdentityHelper;
import app.cache4.InstallTimeChecks;
import app.net.HttpResult;
import app.net.NetworkRequest;

import event.log.model.EventLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/* Class to process events. */
public abstract class EventBuffer extends UploadConfig {
    /**
     * start time of the current heartbeat interval
     */
    public static long                             heartbeatStart;

    /**
     * Events waiting to be saved or uploaded; synchronized because the handler thread and
     * sendBatches' pool thread both touch these lists.
     */
    public final List<EventLog> pendingEvents = Collections.synchronizedList(
        new ArrayList<>());

    /**
     * Chunks built by flushPendingBatches; cleared by the upload callback once sending ends.
     */
    public final List<List<EventLog>> batches = Collections.synchronizedList(
        new ArrayList<>());

    /**
     * Batches from index 0 up to the index reported by a non-zero callback, held until
     * clearSentEvents merges them into the cache.
     */
    public final List<EventLog> sentEvents = Collections.synchronizedList(
        new ArrayList<>());

    /**
     * Handler on the private looper; every schedule and send method posts to it, so it must be set
     * before any of them runs.
     */
    public Handler         handler;

    /**
     * True from the start of an upload until its callback runs; handleEventLog and
     * handleTriggerMessage skip scheduling while it is set.
     */
    public AtomicBoolean   flushing = new AtomicBoolean(false);

    /**
     * Starts the looper thread and builds the handler in the constructor, so the handler is ready
     * before any caller can post messages.
     */
    public EventBuffer() {
        final HandlerThread handlerThread =
            new HandlerThread(getThreadName());
        handlerThread.start();
        Looper mLooper = handlerThread.getLooper();
        initHandler(mLooper);
        // CounterStore is given the same looper, so its work shares this thread's message order.
        CounterStore.init(AppUtils.getContext(), mLooper);
    }

    /** reset session*/
    public final void resetTracking() {
        ActivityTracker.resetSession();
    }
    /**
     * sendBatches
     *
     * @param batches          log batches
     * @param channelProvider  channel provider
     * @param source           request type
     */
    public void sendBatches(final List<List<EventLog>> batches, final
    ChannelProvider channelProvider, final int source) {

        // A second upload request while one is running is dropped after logging code 32; the
        // batches stay in the list.
        if (flushing.get()) {
            EventLogger.logIntValue(32);
            return;
        }
        flushing.set(true);
        ThreadPools.executor.execute(
            new Runnable() {
                @Override
                public void run() {
                    // Runs on the pool thread, not the handler thread, because sendBatchAt
                    // performs blocking network requests.
                    sendBatchAt(batches, batches.size() - 1,
                        channelProvider, source,
                        new BatchCallback() {
                            @Override
                            public void onFlushed(int resultCode,
                                int sendIndex) {
                                // A zero code reaches the callback only when every tried request
                                // returned 0, so the batches are dropped without being copied to
                                // sentEvents.
                                if (resultCode == 0) {
                                    batches.clear();
                                    flushing.set(false);
                                } else {
                                    // Example: with batches 0..2, if batch 2 returns 0 and batch 1
                                    // returns 200, onFlushed(200, 1) copies batches 0 and 1 into
                                    // sentEvents, and a cache merge follows 200ms later.
                                    for (int i = 0; i <= sendIndex; i++) {
                                        sentEvents
                                            .addAll(batches.get(i));
                                    }
                                    batches.clear();
                                    flushing.set(false);
                                    scheduleClearSentEvents();
                                }
                            }
                        }
                    );
                }
            });
    }

    public final void flushPendingBatches(Bundle b) {
        // Message.getData() always returns a Bundle, so handler message 3 always passes this
        // check.
        if (b != null) {
            List<EventLog> events = new ArrayList<>();

            events.addAll(pendingEvents);
            // Records earlier saved by clearPendingEvents or clearSentEvents are added to the
            // upload along with the in-memory ones.
            List<EventLog> records = CacheFileStore.loadRecords(getProtocolName());
            events.addAll(records);

            int maxProfileBatchSize = 100;
            // Number of 100-record chunks, rounded up; for 250 events this is 3 chunks of 100, 100
            // and 50, and for 0 events it is 0, so nothing is sent.
            int fullListLength =
                Double.valueOf(Math.ceil(1.0 * events.size()
                    / maxProfileBatchSize)).intValue();
            for (int j = 0 ; j < fullListLength; j++) {
                // Only the last chunk runs to the end of the list, so a partial remainder is never
                // padded or lost.
                if (j + 1 == fullListLength) {
                    List<EventLog> subList = new ArrayList<>();
                    for (int i = j * maxProfileBatchSize;
                        i < events.size(); i++) {
                        subList.add(events.get(i));
                    }
                    batches.add(subList);
                } else {
                    List<EventLog> subList = new ArrayList<>();
                    for (int i = j * maxProfileBatchSize;
                        i < (j + 1) * maxProfileBatchSize; i++) {
                        subList.add(events.get(i));
                    }
                    batches.add(subList);
                }
            }
            events.clear();
            // The in-memory queue is cleared right away, since its events now live in batches.
            pendingEvents.clear();

            if (batches != null && batches.size() > 0) {
                sendBatches(batches, ChannelRegistry
                        .getInstance().getProvider(),
                    getTypeId());
            }
        }
    }

    /**
     * check for session expired
     */

    public final void checkSessionExpired() {
        long spent = System.currentTimeMillis()
            - FeatureFlags.getLastActiveTime();
        // More than 30 minutes since the last activity, or a negative gap from a clock moved
        // backwards, resets the counters.
        if (spent > 1800000L || spent < 0) {
            CounterStore.reset();
        }
    }

    public final void handleEventLog(Message msg) {
        EventLog event =
            (EventLog) msg.getData().getSerializable
                ("b_event_log");
        int eventLevel = msg.getData().getInt("b_flush_type");
        if (event != null) {
            // keep at most 1000 pending events, dropping the oldest
            if (pendingEvents.size() >= 1000) {
                pendingEvents.remove(
                    0);
            }
            pendingEvents.add(event);
        }
        // The event is queued before this check, so it is kept even when no flush is scheduled.
        if (Bootstrap.hasNoLaunchClass("event log")
            || ChannelRegistry
            .getInstance() == null) {
            return;
        }

        // Main-level events upload after 500ms when the network is up; other levels, or no
        // network, only save to the cache after 1s.
        if (eventLevel ==
            EventLevel.keyMain.ordinal()) {
            if (!flushing.get()) {
                if (NetworkUtils
                        .isNetworkAvailable(AppUtils.getContext())) {
                    scheduleTriggerFlush("dot");
                } else {
                    scheduleFlush();
                }
            }
        } else if (!flushing.get()) {
            scheduleFlush();
        }
    }

    public boolean postRunnable(Runnable runnable) {
        return handler.post(runnable);
    }

    /**
     * schedule saving the pending events to the cache
     */
    public final void scheduleFlush() {
        // Removing any earlier queued message 2 before sending debounces saves: a burst of events
        // leads to one save, 1s after the last one.
        Message m = handler.obtainMessage();
        m.what = 2;
        handler.removeMessages(
            2);
        handler.sendMessageDelayed(m, 1000L);
    }

    public final void clearPendingEvents() {
        boolean result =
            CacheFileStore.mergeRecords(pendingEvents, getProtocolName());
        // When the merge fails the events stay in memory, so the next save or upload still
        // includes them.
        if (result) {
            pendingEvents.clear();
        }
    }

    /**
     * Cancels a session reset queued by scheduleSessionCheck.
     */
    public void cancelSessionCheck() {
        handler.removeMessages(
            5);
    }

    /**
     * save sent events to the cache and clear them
     */
    public final void clearSentEvents() {
        boolean result =
            CacheFileStore.mergeRecords(sentEvents, getProtocolName());
        // Same rule as clearPendingEvents: sentEvents is emptied only after a successful merge.
        if (result) {
            sentEvents.clear();
        }
    }

    /**
     * @param batches  log batches
     * @param sendIndex           send index
     * @param channelProvider    channel provider
     * @param source            request type
     * @param callback          callback
     */
    public final void sendBatchAt(
        final List<List<EventLog>> batches,
        final int sendIndex,
        final ChannelProvider channelProvider,
        final int source,
        final BatchCallback callback) {
        // A null or empty batch at sendIndex sends nothing and does not call the callback.
        List<EventLog> subList = batches.get(sendIndex);
        if (subList != null && subList.size() > 0) {
            RequestBatch batch =
                new RequestBatch(
                    subList, null,
                    IdentityHelper.getUniqueId(AppUtils.getContext()),
                    0);
            Context context = AppUtils.getContext();
            GzipEventBody body =
                    new GzipEventBody(context,
                        channelProvider, batch, source);

            ResultLoader rl =
                    new ResultLoader(context, batch);
            NetworkRequest<HttpResult> request =
                    new NetworkRequest<HttpResult>(context,
                        body, rl,
                        false, null,
                        "casey");
            // Runs synchronously on the calling pool thread; each fallback to a lower index adds
            // one recursion level.
            HttpResult response = request.execute();
            // a non-zero result code counts as a sent batch
            boolean success = false;
            if (response.code != 0) {
                success = true;
            }
            BundleUtils.ignoreEntry(response.code, body.getCount());

            if (success) {
                Bundle b = new Bundle();
                b.putInt("result_code_l", response.code);
                EventLogger.logIntEvent(
                    5, b);

            } else {
                // A failed batch moves on to the next lower index; only a failure at index 0
                // reports back with that request's code.
                if (sendIndex > 0) {
                    sendBatchAt(batches, sendIndex - 1, channelProvider,
                        source, callback);
                } else {
                    callback.onFlushed(response.code, sendIndex);
                }
                return;
            }
            callback.onFlushed(response.code, sendIndex);
        }
    }

    public void recordStart() {
        heartbeatStart = System.currentTimeMillis();
        long installTime = FeatureFlags.getInstallTime();
        // Picks the heartbeat delay from the first InstallTimeChecks threshold the stored value
        // passes: 15s, then 60s, then 5 minutes, otherwise 20 minutes.
        if (InstallTimeChecks
                .lessThanOneMinute(installTime)) {
            handler.sendMessageDelayed(
                handler.obtainMessage(15),
                15000L);

        } else {
            if (InstallTimeChecks
                    .lessThanFiveMinutes(installTime)) {

                handler.sendMessageDelayed(
                    handler.obtainMessage(15),
                    60000L);

            } else {
                if (InstallTimeChecks
                        .lessThanTenMinutes(installTime)) {

                    handler.sendMessageDelayed(
                        handler.obtainMessage(15),
                        300000L);
                } else {
                    handler.sendMessageDelayed(
                        handler.obtainMessage(15),
                        1200000L);
                }
            }
        }
    }

    public final void scheduleTriggerFlush(String trigger) {
        // Queued message 3 is replaced, so repeated triggers within 500ms start one upload.
        handler.removeMessages(
            3);
        Message m = handler.obtainMessage();
        m.what = 3;
        handler
            .sendMessageDelayed(m,
                500L);
    }

    public final void initHandler(Looper looper) {
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // queue a new event
                    case 1:
                        handleEventLog(msg);
                        break;
                    // save pending events to the cache
                    case 2:
                        clearPendingEvents();
                        break;
                    // upload pending and cached events
                    case 3:
                        // While the channel is disabled the upload is skipped, and pending events
                        // stay queued.
                        if (!ChannelRegistry
                                .getInstance().isEnabled()) {
                            return;
                        }
                        flushPendingBatches(msg.getData());
                        break;
                    case 5:
                        resetTracking();
                        break;
                    // save sent events to the cache
                    case 10:
                        clearSentEvents();
                        break;
                    case 11:
                        handleTriggerMessage(msg);
                        break;
                    case 12:
                        processKey(msg.getData());
                        break;
                    case 15:
                        sendHeartbeat();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Each call pushes the session reset 5 minutes further out.
     */
    public void scheduleSessionCheck() {
        handler.removeMessages(5);
        Message m = handler.obtainMessage();
        m.what = 5;
        handler.sendMessageDelayed(m,
            300000L);
    }

    public final void processKey(Bundle b) {
        CounterStore.recordEvent(
            b.getString("b_k_e_n"));
    }

    public final void sendHeartbeat() {
        long sessionDuration = System.currentTimeMillis() - heartbeatStart;
        // A non-positive or 30-minute-or-longer gap means the timer is stale, so it restarts
        // without logging a heartbeat.
        if (sessionDuration <= 0L
            || sessionDuration >= 1800000L) {
            recordStart();
            return;
        }
        // Adds this interval to the stored running total; for example, a stored 60000 and a
        // 15000ms interval store and log 75000.
        long totalDuration = FeatureFlags
            .getInstallTime() + sessionDuration;

        FeatureFlags.setDelay(totalDuration);
        Bundle map = new Bundle();
        map.putString("action_s",
            "alive");
        map.putString("name_s", "heartbeat");
        if (AppUtils.isDebugMode()) {
            map.putInt("origin_type_l",
                ConfigManager.getVersion());
        }
        map.putLong("duration_l", sessionDuration);
        map.putLong("total_duration_l", totalDuration);
        EventLogger.getInstance().logEvent(67301493, map);
        // Restarting the timer after logging keeps message 15 recurring.
        recordStart();
    }

    public final void scheduleClearSentEvents() {
        Message m = handler.obtainMessage();
        m.what = 10;
        // Debounced to 200ms, so callbacks that finish close together lead to one cache merge.
        handler.removeMessages(10);
        handler.sendMessageDelayed(m, 200L);
    }

    public void scheduleTriggerDelayed(final String trigger,
        long delay) {

        // Replaces any queued message 11, so only the latest trigger and delay take effect.
        Message m = handler.obtainMessage();
        m.what = 11;
        handler.removeMessages(11);
        Bundle b = new Bundle();
        b.putString("b_event_trigger", trigger);
        m.setData(b);
        handler.sendMessageDelayed(m, delay);
    }

    /**
     * Counting goes through the handler thread without delay, keeping it in order with the other
     * messages.
     */
    public final void sendKeyMessage(String eventName) {
        Message message = handler.obtainMessage();
        Bundle map = new Bundle();
        map.putString("b_k_e_n", eventName);
        message.what = 12;
        message.setData(map);
        handler.sendMessage(message);
    }

    /**
     * The event travels as a Serializable in the message data; queuing happens on the handler
     * thread in send order.
     */
    public final void sendEventLog(EventLog eventLog, int eventLevel) {
        Message message = handler.obtainMessage();
        message.what = 1;

        Bundle b = new Bundle();
        b.putSerializable("b_event_log", eventLog);
        b.putInt("b_flush_type", eventLevel);
        message.setData(b);
        handler.sendMessage(message);
    }

    public final void handleTriggerMessage(Message msg) {
        // Mirrors main-level handling in handleEventLog: with the network up it starts a debounced
        // upload, otherwise it saves to the cache.
        if (!flushing.get()) {
            if (NetworkUtils.isNetworkAvailable(AppUtils
                .getContext())) {
                String trigger = msg.getData().getString("b_event_trigger");
                scheduleTriggerFlush(trigger);
            } else {
                scheduleFlush();
            }
        }
    }

    /**
     * callback
     */
    public interface BatchCallback {
        /**
         * @param resultCode  result code of the last request
         * @param sendIndex   index of the last sent batch
         */
        void onFlushed(int resultCode, int sendIndex);
    }
}
