/*
 * Builds analytics event bundles and hands them to AppUtils.dispatchEvent under TAG. Each log
 * method puts a short code in action_s plus its own keys, then calls send. send may drop the event
 * when the cached flag is on and the device is outside the rollout bucket, and logAccess passes
 * false to skip that check. dispatch is a separate path with another event id that sends only when
 * a trace object exists and is enabled.
 */
package app.storage2;

import android.os.Bundle;

import app.bridge.trace.TraceCore;
import app.broadcast.util.BroadcastHelper;
import app.broadcast.util.CacheLoader;
import app.cache.init.AppUtils;
import app.util.codec.codec.codec.StringDecoder;
import app.codec2.RolloutBucket;

/** 事件上报工具。 */
public final class EventLogger {

    public static final EventLogger INSTANCE = new EventLogger();

    public static final String TAG = StringDecoder.decode(new byte[]{52, -58, -10, 87, 70});
    /**
     * -1 means the value has not been read yet, and isFlagOn replaces it with the property value
     * on first use.
     */
    public static int cachedFlag = -1;

    public static String getTag() {
        return TAG;
    }

    /** 上报 FN 事件。 */
    public static void logFileEvent(String fileName, String id, long costMillis, int state) {
        Bundle extras = new Bundle();
        extras.putString("action_s", "FN");
        extras.putString("name_s", fileName);
        extras.putInt("number_l", state);
        extras.putString("id_s", id);
        extras.putLong("duration_l", costMillis);
        send(extras, true);
    }

    /** 上报 AU 事件（含发布时间与接收耗时）。 */
    public static void logCacheLoad(CacheLoader.LoadRequest req, long now, ModuleRecord record, CacheEntry2 entry) {
        Bundle extras = new Bundle();
        extras.putString("action_s", "AU");
        extras.putString("source_s", toFlag(req));
        extras.putString("name_s", record.name);
        extras.putString("key_s", entry.value);
        extras.putString("value_s", entry.data);
        extras.putLong("publish_time_l", record.publishTime);
        // A zero publish time yields a cost of 0 instead of the raw clock value, and otherwise
        // publishTime 1000 with now 1500 gives 500.
        long cost = record.publishTime == 0L ? 0L : (now - record.publishTime);
        extras.putLong("receive_time_cost_l", cost);
        send(extras, true);
    }

    /** 上报 FR 事件。 */
    public static void logRequestCount(CacheLoader.LoadRequest req, int count) {
        Bundle extras = new Bundle();
        extras.putString("action_s", "FR");
        extras.putString("source_s", toFlag(req));
        extras.putInt("count_l", count);
        send(extras, true);
    }

    /** trace 存在且开启时才上报事件。 */
    public static void dispatch(Bundle extras) {
        TraceCore trace = BroadcastHelper.getTrace();
        if (trace == null || !trace.isEnabled()) {
            return;
        }
        // Unlike send, no rollout check is applied on this path.
        AppUtils.dispatchEvent(TAG, 67247477, extras);
    }

    /** 上报 NB 事件。 */
    public static void logBatch(int count, String fileName, String id) {
        Bundle extras = new Bundle();
        extras.putString("action_s", "NB");
        extras.putString("source_s", fileName);
        extras.putString("name_s", id);
        extras.putInt("count_l", count);
        send(extras, true);
    }

    /** 将 LoadRequest 转为 0/1 上报值。 */
    public static String toFlag(CacheLoader.LoadRequest req) {
        // Reads req.flags directly, so both req and its flags must be non-null.
        return req.flags.enabled ? "1" : "0";
    }

    /** 上报 FQ 事件。 */
    public static void logQueued(CacheLoader.LoadRequest req, int count) {
        Bundle extras = new Bundle();
        extras.putString("action_s", "FQ");
        extras.putString("source_s", toFlag(req));
        extras.putInt("count_l", count);
        send(extras, true);
    }

    /** 上报 ACR 事件；isForeground 为假时附带 reason_s，不做灰度拦截。 */
    public static void logAccess(CacheLoader.LoadRequest req, int statusCode, int elapsedMillis, String latestUrl) {
        Bundle extras = new Bundle();
        extras.putString("action_s", "ACR");
        extras.putString("source_s", toFlag(req));
        extras.putInt("count_l", statusCode);
        extras.putInt("number_l", AppUtils.isDebugEnabled() ? 1 : 0);
        // The elapsed time is stored as an int under the publish_time_l key, not as a long like
        // the other publish_time_l entry.
        extras.putInt("publish_time_l", elapsedMillis);
        if (!AppUtils.isAppRunning()) {
            extras.putString("reason_s", latestUrl);
        }
        // Passing false skips the rollout gate, so this event is sent even when the flag is on and
        // the device is outside the bucket.
        send(extras, false);
    }

    /** 统一发送事件；checkRollout 为真且开关开启时，不在灰度内则不发送。 */
    public static void send(Bundle extras, boolean checkRollout) {
        // With the flag off every event goes out, and with it on, events that ask for the check go
        // out only if isInBucket returns true.
        if (checkRollout && isFlagOn()) {
            if (!RolloutBucket.isInBucket(AppUtils.getContext(), 1)) {
                return;
            }
        }
        AppUtils.dispatchEvent(TAG, 84045941, extras);
    }

    /** 上报 AR 事件。 */
    public static void logReport(CacheLoader.LoadRequest req, String name, int port, int state) {
        Bundle extras = new Bundle();
        extras.putString("action_s", "AR");
        extras.putString("source_s", toFlag(req));
        // A null name leaves name_s out of the bundle instead of storing null.
        if (name != null) {
            extras.putString("name_s", name);
        }
        extras.putInt("count_l", port);
        extras.putInt("number_l", state);
        send(extras, true);
    }

    /** 上报 BFR 事件。 */
    public static void logBatchFailure(CacheLoader.LoadRequest req, int count) {
        Bundle extras = new Bundle();
        extras.putString("action_s", "BFR");
        extras.putString("source_s", toFlag(req));
        extras.putInt("count_l", count);
        send(extras, true);
    }

    /** 读取并缓存开关值（1 为开启）。 */
    public static boolean isFlagOn() {
        if (cachedFlag == -1) {
            // Read only once, so later changes to the property are not seen until cachedFlag goes
            // back to -1.
            cachedFlag = PropertyCache.getInt("laxh5jG", 1);
        }
        return cachedFlag == 1;
    }
}
