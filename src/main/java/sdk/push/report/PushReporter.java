/*
 * Reports each push lifecycle step by filling a Bundle of string fields and sending it to the
 * tracker from TrackerRegistry under the fixed event id 67244405. Token, init and server-bind
 * reports are first gated by SampleBucket.isSampled. Their rate comes from getPushConfig, which
 * reads a ResponseHandler config value and clamps it to 0..1000; the other reports always send.
 * Bind reports map notifyId 1 to category_jpush and every other id to category_default.
 */
package sdk.push.report;

import android.os.Bundle;

import app.bridge.trace.ResponseHandler;
import app.AppContext.AppCore.sampling.SampleBucket;
import app.cache.init.AppUtils;
import app.analytics.contract.TrackerRegistry;



/**
 * Sends push events to the analytics tracker, all under one event id. name_s is always "_push" and action_s
 * names the step.
 */
public class PushReporter {

    /**
     * Unsampled: here did goes into trigger_s and tag into container_s.
     */
    public static void reportReceiveMessage(String did, String tag) {
        Bundle bundle = new Bundle();

        bundle.putString("name_s", "_push");
        bundle.putString("action_s", "sdk_receive_msg");
        bundle.putString("trigger_s", did);
        bundle.putString("container_s", tag);

        TrackerRegistry.Companion.getTracker().onEvent(67244405, bundle);
    }

    /**
     * Field layout: sou to from_source_s, uid to trigger_s, did to type_s, data to url_s, tag to
     * container_s; always sent.
     */
    public static void reportNotifyClick(String uid, String tag, String did, String data, String sou) {
        Bundle bundle = new Bundle();
        bundle.putString("from_source_s", sou);
        bundle.putString("name_s", "_push");
        bundle.putString("action_s", "push_notify_click");
        bundle.putString("trigger_s", uid);
        bundle.putString("type_s", did);
        bundle.putString("url_s", data);
        bundle.putString("container_s", tag);

        TrackerRegistry.Companion.getTracker().onEvent(67244405, bundle);
    }

    /**
     * Same layout as reportNotifyClick without from_source_s; always sent.
     */
    public static void reportShowMessage(String uid, String tag, String did, String data) {
        Bundle bundle = new Bundle();

        bundle.putString("name_s", "_push");
        bundle.putString("action_s", "push_show_message");
        bundle.putString("trigger_s", uid);
        bundle.putString("type_s", did);
        bundle.putString("url_s", data);
        bundle.putString("container_s", tag);

        TrackerRegistry.Companion.getTracker().onEvent(67244405, bundle);
    }

    /**
     * Unlike the other reports, did lands in container_s here, not type_s.
     */
    public static void reportOfflineMsgClick(String uid, String did) {
        Bundle bundle = new Bundle();

        bundle.putString("name_s", "_push");
        bundle.putString("action_s", "jpush_offline_msg_click");
        bundle.putString("trigger_s", uid);
        bundle.putString("container_s", did);

        TrackerRegistry.Companion.getTracker().onEvent(67244405, bundle);
    }


    /**
     * 1 is passed as the fallback value, and the result is clamped before use.
     */
    public static int getPushConfig() {
        return clampSampleRate(ResponseHandler.getConfig("rabwjfk", 1));
    }

    // Keeps the sampling rate within 0..1000
    public static int clampSampleRate(int inthuo) {
        // Example: 1500 becomes 1000, -5 becomes 0, 300 stays 300.
        if (inthuo > 1000) {
            inthuo = 1000;
        } else if (inthuo < 0) {
            inthuo = 0;
        }
        return inthuo;
    }

    /**
     * Sent only when the sampling check passes for the current app context.
     */
    public static void reportToken(String did) {
        if (SampleBucket.isSampled(AppUtils.getContext(), getPushConfig())) {
            Bundle bundle = new Bundle();

            bundle.putString("name_s", "_push");
            bundle.putString("action_s", "token");
            bundle.putString("container_s", did);
            TrackerRegistry.Companion.getTracker().onEvent(67244405, bundle);
        }
    }

    /**
     * Same sampling gate as reportToken; the bundle carries only name and action.
     */
    public static void reportInit() {
        if (SampleBucket.isSampled(AppUtils.getContext(), getPushConfig())) {
            Bundle bundle = new Bundle();

            bundle.putString("name_s", "_push");
            bundle.putString("action_s", "init");

            TrackerRegistry.Companion.getTracker().onEvent(67244405, bundle);
        }
    }

    /**
     * Always sent, unlike reportBindServerError. e must be non-null, and a null message is stored
     * as a null container_s.
     */
    public static void reportBindException(int notifyId, Exception e) {

        String type = "";

        // Example: notifyId 1 gives category_jpush, while 0 or 2 give category_default.
        switch (notifyId) {
            case 1:
                type = "category_jpush";
                break;
            default:
                type = "category_default";
                break;
        }

        Bundle bundle = new Bundle();

        bundle.putString("name_s", "_push");
        bundle.putString("action_s", "bind");
        bundle.putString("category_s", type);
        bundle.putString("result_code_s", "error");
        bundle.putString("container_s", e.getMessage());
        TrackerRegistry.Companion.getTracker().onEvent(67244405, bundle);
    }

    /**
     * The error code is stored as its decimal string, so -1 becomes "-1"; always sent.
     */
    public static void reportBindErrorCode(int notifyId, int errorCode) {

        String type = "";

        switch (notifyId) {
            case 1:
                type = "category_jpush";
                break;
            default:
                type = "category_default";
                break;
        }

        Bundle bundle = new Bundle();

        bundle.putString("name_s", "_push");
        bundle.putString("action_s", "bind");
        bundle.putString("category_s", type);
        bundle.putString("result_code_s", "error");
        bundle.putString("container_s", String.valueOf(errorCode));
        TrackerRegistry.Companion.getTracker().onEvent(67244405, bundle);
    }

    /**
     * The only sampled bind report; it tags result_code_s as server rather than error.
     */
    public static void reportBindServerError(int notifyId, String error) {
        if (SampleBucket.isSampled(AppUtils.getContext(), getPushConfig())) {
            String type = "";

            switch (notifyId) {
                case 1:
                    type = "category_jpush";
                    break;
                default:
                    type = "category_default";
                    break;
            }

            Bundle bundle = new Bundle();

            bundle.putString("name_s", "_push");
            bundle.putString("action_s", "bind");
            bundle.putString("category_s", type);
            bundle.putString("result_code_s", "server");
            bundle.putString("container_s", error);
            TrackerRegistry.Companion.getTracker().onEvent(67244405, bundle);
        }
    }
}
