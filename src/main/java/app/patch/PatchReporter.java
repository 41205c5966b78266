/*
 * Sends patch events to analytics by two routes. reportSimple goes through the shared EventBuilder
 * with a name and an optional result. reportRobustResult goes through AppUtils.dispatchEvent with
 * an optional message and the two tinker ids last stored by setTinkerIds. Call setTinkerIds first
 * if the robust reports should carry real ids.
 */
package app.patch;

import android.annotation.SuppressLint;
import android.os.Bundle;

import app.cache.init.AppUtils;
import app.core.support.Analytics;
import app.tracker.event.builder.EventBuilder;

@SuppressLint("LongLogTag")
public class PatchReporter {
    /**
     * Stays an empty string until setTinkerIds receives a non-null id, so earlier robust reports
     * send "".
     */
    public static String tinkerId = "";
    public static String tinkerBaseId = "";
    public static final EventBuilder messageHandler = Analytics.newEventBuilder();

    public static void reportSimple(String name, String resultInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("name_s", name);
        // A null result is left out of the bundle rather than stored as null.
        if (resultInfo != null) {
            bundle.putString("result_info_s", resultInfo);
        }
        try {
            // An IllegalStateException from the builder is swallowed and the event is dropped, so
            // reporting never breaks the caller.
            messageHandler.withExtras(67240821, bundle);
        } catch (IllegalStateException e) {
        }
    }

    public static void reportRobustResult(String name, String resultInfo, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("name_s", name);
        if (resultInfo != null) {
            bundle.putString("result_info_s", resultInfo);
        }
        if (message != null) {
            bundle.putString("tinker_msg_s", message);
        }
        // Both ids are always included, even when they are still empty.
        bundle.putString("tinker_id_s", tinkerId);
        bundle.putString("tinker_base_id_s", tinkerBaseId);
        AppUtils.dispatchEvent("robust", 84030837, bundle);
    }

    /**
     * A null argument leaves that stored id unchanged, so either id can be updated on its own.
     */
    public static void setTinkerIds(String baseId, String id) {
        if (baseId != null) {
            tinkerBaseId = baseId;
        }
        if (id != null) {
            tinkerId = id;
        }
    }
}
