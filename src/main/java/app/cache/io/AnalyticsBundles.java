/*
 * Builds android.os.Bundle event payloads, one static factory per event kind, each returning a
 * fresh Bundle with no state shared between calls. Ids, result codes and version codes are stored
 * as text via String.valueOf, while durations, counts and flags are stored as int or long. A fixed
 * action_s literal marks the event kind unless the caller supplies the action.
 */
package app.cache.io;

import android.os.Bundle;

import app.ui.RomUtils;

public class AnalyticsBundles {

    /**
     * Same keys as imageLoadEvent below; only the action_s literal differs.
     */
    public static Bundle preloadEvent(long uid, String msg, int resultCode) {
        Bundle bundle = new Bundle();
        bundle.putString("id_s", String.valueOf(uid));
        bundle.putString("action_s", "image_preload");
        bundle.putString("result_code_s", String.valueOf(resultCode));
        // msg is stored unchanged, so a null message is kept as a null value under text_s.
        bundle.putString("text_s", msg);
        return bundle;
    }

    public static Bundle imageLoadEvent(long uid, String msg, int resultCode) {
        Bundle bundle = new Bundle();
        bundle.putString("id_s", String.valueOf(uid));
        bundle.putString("action_s", "image_load");
        bundle.putString("result_code_s", String.valueOf(resultCode));
        bundle.putString("text_s", msg);
        return bundle;
    }

    /**
     * The caller's action goes under type_s, while action_s is always "end"; take is stored as a
     * long and both counts as ints.
     */
    public static Bundle summaryEvent(String action, int resultCode, long take, int apkCount, boolean newConfig, int allFileCount) {
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "end");
        bundle.putString("type_s", action);
        bundle.putString("result_code_s", String.valueOf(resultCode));
        bundle.putLong("take_l", take);
        bundle.putInt("apk_count_l", apkCount);
        bundle.putInt("file_count_l", allFileCount);
        // The boolean becomes an int flag: true gives 1, false gives 0.
        bundle.putInt("can_updated_l", newConfig ? 1 : 0);
        return bundle;
    }

    /**
     * Values are placed as written: fromSource under type_s, type under from_source_s, url under
     * ref_url_s and ref under download_location_s.
     */
    public static Bundle downloadStartEvent(long uid, String fromSource, String type, String ref, int versionCode, String pkg, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "start");
        bundle.putString("type_s", fromSource);
        bundle.putString("from_source_s", type);
        bundle.putString("id_s", String.valueOf(uid));
        bundle.putString("ref_url_s", url);
        bundle.putString("download_location_s", ref);
        bundle.putString("version_code_s", String.valueOf(versionCode));
        bundle.putString("package_name_s", pkg);
        return bundle;
    }

    /**
     * As written, pkg fills ref_url_s, versionCode is stored as text under result_code_s and url
     * goes under reason_s.
     */
    public static Bundle downloadFailEvent(long uid, String fromSource, String type, String pkg, int versionCode, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "end");
        bundle.putString("type_s", fromSource);
        bundle.putString("from_source_s", type);
        bundle.putString("id_s", String.valueOf(uid));
        bundle.putString("ref_url_s", pkg);
        bundle.putString("result_code_s", String.valueOf(versionCode));
        bundle.putString("reason_s", url);
        return bundle;
    }

    public static Bundle showEvent(long uid, String fromSource, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("id_s", String.valueOf(uid));
        bundle.putString("action_s", "show");
        bundle.putString("from_source_s", fromSource);
        bundle.putString("type_s", type);
        return bundle;
    }

    public static Bundle actionEvent(String action1, String action2) {
        Bundle bundle = new Bundle();
        bundle.putString("action_s", action1);
        bundle.putString("action_s", action2);
        return bundle;
    }

    /**
     * action4 is stored as a long, and the int action5 is widened to long under
     * cur_version_code_l.
     */
    public static Bundle installEvent(String action1, String action2, String action3, long action4, int action5, String action6) {
        Bundle bundle = new Bundle();
        bundle.putString("action_s", action1);
        bundle.putString("default_apk_channel_s", action2);
        bundle.putString("install_source_s", action3);
        bundle.putLong("last_version_code_l", action4);
        bundle.putLong("cur_version_code_l", action5);
        bundle.putString("package_name_s", action6);
        // The ROM version is read from RomUtils on every call and stored as text.
        bundle.putString("rom_vc_s", String.valueOf(RomUtils.getMiuiVersion()));
        return bundle;
    }

    /**
     * Values go in by position as written: action under from_source_s, fromSource under
     * to_destination_s, toDestination under trigger_s, trigger under text_s, reason under
     * package_name_s, and the ints versionCode, installType and result as text under
     * result_code_s, version_code_s and install_type_s.
     */
    public static Bundle clickEvent(long id, String action, String fromSource, String type, String toDestination, int versionCode, String trigger, int installType, String reason, int result) {
        Bundle bundle = new Bundle();
        bundle.putString("id_s", String.valueOf(id));
        bundle.putString("action_s", "click");
        bundle.putString("from_source_s", action);
        bundle.putString("type_s", type);
        bundle.putString("to_destination_s", fromSource);
        bundle.putString("trigger_s", toDestination);
        bundle.putString("result_code_s", String.valueOf(versionCode));
        bundle.putString("text_s", trigger);
        bundle.putString("version_code_s", String.valueOf(installType));
        bundle.putString("package_name_s", reason);
        bundle.putString("install_type_s", String.valueOf(result));
        return bundle;
    }
}
