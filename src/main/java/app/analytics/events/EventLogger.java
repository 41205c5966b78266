/*
 * Builds call-related analytics events as Bundles under fixed keys and reports them through
 * AppUtils.dispatchEvent. Every log method except logText fills a Bundle and hands it to send,
 * which drops it when the context is null or the rollout check fails. Alongside the events, a list
 * of call ids is kept as one delimited string in preferences. logWithStatus adds the id;
 * logSipCode, logIfInList, logParams and logResult remove it; and logIfInList only reports ids
 * still in the list. logText skips send and dispatches directly, with no context or rollout check.
 */
package app.analytics.events;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.codec2.RolloutBucket;
import app.cache.init.AppUtils;
import app.util.codec.codec.codec.StringDecoder;

/**
 * All members are static; the only shared state is the preference-backed id list, which is read
 * and rewritten whole on every list call.
 */
public class EventLogger {
    /**
     * Reports the SIP code for a call, then drops the call id from the list; the list update runs
     * even when send skipped the event.
     */
    public static void logSipCode(Context context, long callId, int sipCode, String from_proxy, String webAppVersion) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(callId));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(sipCode));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), from_proxy);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), webAppVersion);
        send(context, bundle);
        updateList(context, callId, false);
    }

    public static void logConnection(Context context, long callId, String from_proxy, String ip, long mbrConnId, int page) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(callId));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), from_proxy);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), ip);
        // mbrConnId is stored as a long, while the call id, as in every event here, is stored as
        // its decimal string.
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), mbrConnId);
        // Only page == 1 picks the first label; any other value, such as 0 or 2, picks the second.
        String pageToString = page == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{120, 7}) : StringDecoder.decode(new byte[]{}, new byte[]{-28, -6});
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), pageToString);
        send(context, bundle);
    }

    // Reports the bundle only when the rollout check passes.
    public static void send(final Context context, final Bundle bundle) {
        // Returning before the rollout check means RolloutBucket and RemoteConfig are never called
        // with a null context.
        if (context == null) {
            return;
        }

        if (!RolloutBucket.isEnabled(context, RemoteConfig.getRolloutConfig(context))) {
            return;
        }
        // Every event that passes both checks goes out under the same event name and the id
        // 67240821; logText uses a different id.
        AppUtils.dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 67240821, bundle);
    }

    // Whether the id is in the id list kept in preferences.
    public static boolean isInList(Context context, long callId) {
        // An absent preference yields the empty default, which leaves the list empty and the
        // answer false.
        String listString = PrefsHelper.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        List<Long> linkedList = new ArrayList<>();
        if (!TextUtils.isEmpty(listString)) {
            // String.split treats the decoded separator as a regular expression and drops trailing
            // empty pieces; the check below skips blank pieces from leading or doubled separators.
            String[] callIdStrings = listString.split(StringDecoder.decode(new byte[]{-95}, new byte[]{-115, 94}));
            if (callIdStrings != null) {
                for (int i = 0; i < callIdStrings.length; i++) {
                    if (!TextUtils.isEmpty(callIdStrings[i])) {
                        // A non-numeric entry makes Long.parseLong throw NumberFormatException,
                        // which propagates out of this method and its callers.
                        linkedList.add(Long.parseLong(callIdStrings[i]));
                    }
                }
            }
        }

        // contains compares by value after callId is boxed to Long.
        return linkedList.contains(callId);
    }

    public static void logIfInList(Context context, long callId, String from_proxy, long startTs, long endTs, double mos,
                                   int codecId, int in_or_out, String codecName, String ip, int sampleCount) {
        // Ids never added by logWithStatus, or already removed, send nothing and leave the list
        // unchanged; e.g. after logWithStatus for id 42, the first call here reports and removes
        // 42, and a second call returns here.
        if (!isInList(context, callId)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(callId));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), from_proxy);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), startTs);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), endTs);
        // Here the direction goes in as a plain number string, and sampleCount, not the direction,
        // picks the label below.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(in_or_out));
        bundle.putDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), mos);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), codecId);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), codecName);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), ip);
        // sampleCount == 1 picks the first label; every other count, including 0, picks the
        // second.
        String pageToString = sampleCount == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{111, 114}) : StringDecoder.decode(new byte[]{}, new byte[]{116, 118});
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), pageToString);
        send(context, bundle);
        updateList(context, callId, false);
    }

    public static void logParams(Context context, long callid, String from_proxy, long startTs, long endTs, double mos,
                                 int codecId, int in_or_out, String codecName, String ip) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(callid));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), from_proxy);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), startTs);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), endTs);
        bundle.putDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), mos);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), codecId);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), codecName);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), ip);
        // in_or_out == 1 picks the first label; any other value picks the second.
        String pageToString = in_or_out == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{-51, -107}) : StringDecoder.decode(new byte[]{}, new byte[]{-4, 71});
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), pageToString);
        send(context, bundle);
        updateList(context, callid, false);
    }

    public static void logResult(Context context, long callid, int sipReasonCode, String from_proxy, String to_proxy, String ip, long startTs, long endTs, int in_or_out) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(callid));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(sipReasonCode));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), from_proxy);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), to_proxy);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), ip);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), startTs);
        // The end timestamp is left out for reason code 200: with 200 the bundle has no end key at
        // all, while with 486 it carries endTs.
        if (sipReasonCode != 200) {
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), endTs);
        }
        String pageToString = in_or_out == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{19, 20}) : StringDecoder.decode(new byte[]{}, new byte[]{-11, 112});
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), pageToString);
        send(context, bundle);
        updateList(context, callid, false);
    }

    public static void logWithStatus(Context context, long callId, String from_proxy, String to_proxy, String ip,
                                     int inOrOutBound, long startTs) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(callId));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), from_proxy);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), to_proxy);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), ip);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), startTs);
        String inOrOutBoundString = inOrOutBound == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{23, 63}) : StringDecoder.decode(new byte[]{}, new byte[]{-46, -24});
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), inOrOutBoundString);
        send(context, bundle);
        // The only method here that adds to the list, so later logIfInList calls for this id will
        // report.
        updateList(context, callId, true);
    }

    // Adds the id to, or removes it from, the id list kept in preferences.
    public static void updateList(Context context, long callId, boolean add) {
        // The whole list is read, changed and written back as one string, so ids keep their
        // insertion order.
        String listString = PrefsHelper.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{43, 30}), "");
        List<Long> linkedList = new ArrayList<>();
        if (!TextUtils.isEmpty(listString)) {
            String[] callids = listString.split(StringDecoder.decode(new byte[]{-13}, new byte[]{-33, 77}));
            if (callids != null) {
                for (int i = 0; i < callids.length; i++) {
                    if (!TextUtils.isEmpty(callids[i])) {
                        linkedList.add(Long.parseLong(callids[i]));
                    }
                }
            }
        }

        if (add) {
            // Adding does not check for an existing entry, so repeated adds store the id more than
            // once.
            linkedList.add(callId);
        } else {
            // A long argument can't match remove(int), so callId is boxed and remove(Object)
            // deletes only its first occurrence; an absent id changes nothing, and a duplicated id
            // stays listed.
            linkedList.remove(callId);
        }

        // Each id is written followed by the separator, so ids 7 and 9 give 7, separator, 9,
        // separator; parsing copes with the trailing separator.
        listString = "";
        for (int i = 0; i < linkedList.size(); i++) {
            listString = listString + linkedList.get(i) + StringDecoder.decode(new byte[]{66}, new byte[]{110, 99});
        }
        PrefsHelper.putString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), listString);
    }

    /**
     * Sends only the call id and both proxies; the id list is left untouched.
     */
    public static void logSimple(Context context, long callId, String from_proxy, String to_proxy) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(callId));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), from_proxy);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), to_proxy);
        send(context, bundle);
    }

    public static void logText(String description) {
        // TextUtils.isEmpty is true for null as well as for an empty string, so neither is sent.
        if (TextUtils.isEmpty(description)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), description);
        // Dispatches directly with its own id 67247477, bypassing send's null-context and rollout
        // checks.
        AppUtils.dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 67247477, bundle);
    }

    /**
     * key and value are stored as values under two fixed bundle keys rather than as an entry of
     * their own, so any caller string fits; the id list is not touched.
     */
    public static void logPair(Context context, long callId, String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(callId));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        send(context, bundle);
    }

}
