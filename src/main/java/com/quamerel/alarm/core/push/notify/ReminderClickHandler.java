/*
 * Handles a tap on a push notification from the extras of the activity that received it: it reads
 * ids and the target uri, or rebuilds them from an FCM console message, reports the click through
 * PushStats, and may stop early when the message's notification id is registered in
 * ReminderRegistry. The uri prefix then picks the route, a registered ReminderListener or a view
 * intent. A ReminderActivity is finished at the end.
 */
package com.quamerel.alarm.core.push.notify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.quamerel.alarm.core.message.PushMessage;
import app.push.message.store.entity.PushPayload;
import app.notify.card.PushActionFactory;
import app.reminder.alarm.ReminderActivity;
import app.reminder.alarm.ReminderListener;
import app.reminder.alarm.ReminderRegistry;
import com.quamerel.alarm.core.stats.PushStats;

import java.util.HashSet;

public class ReminderClickHandler {

    public static final String TAG = "ಸಿಶುಶ್ಿಚವ.ನನಸಿಜಮತಾ.ಚುಂೊುತ್ಿ.ಚುಂೊುತ್ಿ.ಗತಶಿುಜಿಿಿ.ಜಿಮಞಸ.ತುಞಿಂಂ";

    public static void handleClick(Context context) {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        Activity activity = (Activity) context;
        boolean fromActivity = (activity instanceof ReminderActivity);
        Bundle bundle = activity.getIntent().getExtras();
        String uid = null, uri = null, eid = null, sid = null, rawEid = null;
        int notifyId = 0;
        // Without extras nothing is read or reported and only the final finish runs.
        if (bundle != null) {
            uid = bundle.getString("extra_arg1");
            notifyId = bundle.getInt("extra_arg2");
            uri = bundle.getString("extra_uri");
            eid = bundle.getString("extra_id");
            sid = bundle.getString("extra_arg3");
            rawEid = bundle.getString("extra_arg4");
            new Bundle();
            String source = "";
            // Messages from the FCM console carry google.message_id and keep the card JSON in
            // body, with the other fields as flat string extras.
            if (bundle.getString("google.message_id") != null) { // console fcm
                String body = bundle.getString("body");
                if (body == null) {
                    return;
                }

                PushPayload payload = PushActionFactory.parse(body);
                if (payload == null) {
                    Log.w(TAG, "find fcm console notification body: " + body + " parse error!");
                    return;
                }

                uid = payload.getArg1();
                notifyId = payload.getArg2();
                uri = payload.getUri();

                eid = bundle.getString("messageId");
                sid = bundle.getString("sid");

                // The extras are packed into a PushMessage whose getExtra JSON replaces
                // extra_arg4, so both kinds of message go through the same parse below. A
                // non-numeric time, module, messageType or validtime throws NumberFormatException
                // here, which nothing catches.
                PushMessage pushMessage = new PushMessage();
                pushMessage.messageId = bundle.getString("messageId");
                pushMessage.sid = bundle.getString("sid");
                pushMessage.body = bundle.getString("body");
                String time = bundle.getString("time");
                if (time != null) {
                    pushMessage.time = Long.parseLong(time);
                }

                String module = bundle.getString("module");
                if (module != null) {
                    pushMessage.module = Integer.parseInt(module);
                }
                String messageType = bundle.getString("messageType");
                if (messageType != null) {
                    pushMessage.messageType = Integer.parseInt(messageType);
                }

                String validTime = bundle.getString("validtime");
                if (validTime != null) {
                    pushMessage.validTime = Long.parseLong(validTime);
                }
                rawEid = pushMessage.getExtra();
                source = "fcm_notification";
            }

            // Sent before any early return below, so every click with extras is counted; source
            // stays empty unless the FCM branch ran.
            PushStats.reportClick(eid, sid, "" + notifyId, uri, source);
            PushMessage message = PushMessage.parse(rawEid);
            if (message != null) {
                PushPayload payload = PushActionFactory.parse(message.body);
                if (payload != null) {
                    int noid = payload.getArg2();
                    HashSet<Integer> uids = ReminderRegistry.getIds();
                    // A notification id of 0 never matches. On a match from ReminderActivity the
                    // activity is finished and handling goes on, while from any other activity the
                    // method returns without opening the uri.
                    if (noid != 0 && uids != null) {
                        for (Integer id : uids) {
                            if (noid == id) {
                                if (fromActivity) {
                                    activity.finish();
                                    continue;
                                }
                                return;
                            }
                        }
                    }
                }
            }

            // A null or empty uri has nowhere to go, so only the finish runs.
            if (uri == null || TextUtils.isEmpty(uri)) {
                if (fromActivity) {
                    activity.finish();
                }
                return;
            }

            ReminderListener listener = ReminderRegistry.getListener();

            // Play links are tested before the plain http prefix because the https Play URL would
            // otherwise fall into the web branch.
            if (uri.startsWith("xapplink:")) {
                Bundle datas = new Bundle();
                datas.putString("name_s", "_push");
                datas.putString("action_s", "push_notify_click_xal");
                datas.putString("container_s", sid);

                // Exceptions from the listener are swallowed so a failing handler does not stop
                // the tracker event below.
                if (null != listener) {
                    datas.putString("result_code_s", "true");
                    try {
                        listener.onReminder(uid, uri, true, sid);
                    } catch (Exception ignore) {
                    }
                } else {
                    ReminderRegistry.getTracker().onEvent(67244405, datas);
                    datas.putString("result_code_s", "false");
                }

                ReminderRegistry.getTracker().onEvent(67244405, datas);

            } else if (uri.startsWith("market://details?id=") ||
                    uri.startsWith("https://play.google.com/store/apps/details?id=")) {
                Bundle datas = new Bundle();
                datas.putString("name_s", "_push");
                datas.putString("action_s", "push_notify_click_gp");
                datas.putString("container_s", sid);
                ReminderRegistry.getTracker().onEvent(67244405, datas);
                openPlayStore(context, uri);

            } else if (uri.startsWith("http://") ||
                    uri.startsWith("https://")) {
                Bundle datas = new Bundle();
                datas.putString("name_s", "_push");
                datas.putString("action_s", "push_notify_click_http");
                datas.putString("container_s", sid);
                datas.putString("type_s", "http");
                // With a listener the uri goes to it with false as the third argument; without one
                // it opens through openUri.
                if (null != listener) {
                    try {
                        listener.onReminder(uid, uri, false, sid);
                    } catch (Exception ignore) {
                        datas.putString("result_code_s", "true");
                    }
                } else {
                    datas.putString("result_code_s", "false");
                    openUri(context, uri);
                }
                ReminderRegistry.getTracker().onEvent(67244405, datas);

            } else {
                Bundle datas = new Bundle();
                datas.putString("name_s", "_push");
                datas.putString("action_s", "push_notify_click_other");
                datas.putString("container_s", sid);
                datas.putString("type_s", uri);
                openUri(context, uri);
            }
        }
        // Reached after every route that does not return above.
        if (fromActivity) {
            activity.finish();
        }
    }

    public static void openUri(Context context, String uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(uri);
        intent.setData(content_url);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the intent; when no app handles
        // the uri the exception is swallowed and nothing opens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    public static void openPlayStore(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // The intent is tied to one package, so without that app startActivity fails and the
        // swallowed exception leaves the tap with no effect.
        intent.setPackage("com.android.vending");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception ignore) {
        }
    }
}
