/*
 * Starts the JPush SDK and installs one callback that hands five of its six events to a settable
 * static listener, then does extra work for some of them. Custom messages are parsed, marked as
 * arrived and reported. Offline-message clicks are parsed, may run an action, and are reported.
 * Token arrivals skip the listener and are compared with two stored values to decide whether to
 * report the token and whether to store it. The static field is read on each event, so setting it
 * after registration still takes effect.
 */
package app.push.core.jpush.listener;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.wasp.sdk.jpush.JCustomMessage;
import com.wasp.sdk.jpush.JNotificationMessage;
import com.wasp.sdk.jpush.JOfflineMessage;
import com.wasp.sdk.jpush.JPushCallback;
import com.wasp.sdk.jpush.JPushInit;

import app.push.cache.PushManager;
import app.push.core.jpush.model.MessageInfo;
import app.push.core.jpush.parser.MessageParser;
import sdk.push.report.PushReporter;
import app.cache.init.AppUtils;
import app.token.TokenStore;
import app.push.encoding.KeyValueStore;

/**
 * Owns the single JPush callback. Events go to the optional JPushEventListener first, then are parsed and
 * reported here.
 */
public class JPushHelper {

    /**
     * Initializes the SDK with the application from AppUtils before registering the callback.
     */
    public static void init() {
        JPushInit.getInstance().init(AppUtils.getApplication());
        registerCallback();
    }

    /**
     * Each call registers a new anonymous callback; whether it replaces an earlier one depends on
     * JPushInit.
     */
    public static void registerCallback() {
        JPushInit.getInstance().registerJPushCallback(new JPushCallback() {

            @Override
            public void onCustomMessageArrived(Context context, JCustomMessage jCustomMessage) {
                // The listener is optional: when the field is null, forwarding is skipped but
                // parsing and reporting still run.
                if (codeTwo() != null) {
                    codeTwo().onCustomMessageArrived(context, jCustomMessage);
                }
                String message = jCustomMessage.message;
                MessageInfo messageInfo = null;
                if (message != null && !TextUtils.isEmpty(message)) {
                    messageInfo = MessageParser.parseMessage(message);
                }
                // A null result, from an empty payload or from the parser, skips both marking and
                // reporting.
                if (messageInfo != null) {
                    messageInfo.markArrived();
                    PushReporter.reportReceiveMessage(messageInfo.msgId, messageInfo.type);
                }
            }

            @Override
            public void onMultiActionClicked(Context context, Intent intent) {
                if (codeTwo() != null) {
                    codeTwo().onMultiActionClicked(context, intent);
                }
            }

            @Override
            public void onNotifyMessageArrived(Context context, JNotificationMessage jNotificationMessage) {
                if (codeTwo() != null) {
                    codeTwo().onNotifyMessageArrived(context, jNotificationMessage);
                }
            }

            @Override
            public void onNotifyMessageOpened(Context context, JNotificationMessage jNotificationMessage) {
                if (codeTwo() != null) {
                    codeTwo().onNotifyMessageOpened(context, jNotificationMessage);
                }
            }

            @Override
            public void onNotifyTokenArrived(Context context, String token) {
                // A null or empty token is ignored entirely.
                if (TextUtils.isEmpty(token)) {
                    return;
                }
                // Loads the last token saved in TokenStore and the value stored under the
                // "_fcm_token_jpush" key.
                String refreshDeviceToken = TokenStore.getJpushRefreshToken();
                String fcmToken = KeyValueStore.get(AppUtils.getContext(), "_fcm_token_jpush");
                // Report the token only when it differs from the stored ones
                if (TextUtils.isEmpty(refreshDeviceToken) || !refreshDeviceToken.equals(token) || (!TextUtils.isEmpty(fcmToken) && !fcmToken.equals(token))) {
                    PushReporter.reportToken(token);
                }
                // This runs whenever the key is empty or differs, even if nothing was reported.
                // For example, with stored token A, an empty key and incoming A, nothing is
                // reported above, but this block still stores A and adds the tag.
                if (TextUtils.isEmpty(fcmToken) || !fcmToken.equals(token)) {
                    TokenStore.setJpushRefreshToken(token);
                    // The key is reset to an empty string, so later events take the empty-key path
                    // here.
                    KeyValueStore.put2("_fcm_token_jpush", "");
                    PushManager.getInstance().addTag(token);
                }
            }

            @Override
            public void onOfflineMessageClicked(Context context, JOfflineMessage jOfflineMessage) {
                if (codeTwo() != null) {
                    codeTwo().onOfflineMessageClicked(context, jOfflineMessage);
                }
                MessageInfo messageInfo = MessageParser.parseExtras(jOfflineMessage.msgExtras);
                // The action runs only when it is non-empty; the click is reported either way.
                if (!TextUtils.isEmpty(messageInfo.action)) {
                    messageInfo.runAction();
                }
                PushReporter.reportOfflineMsgClick(messageInfo.msgId, messageInfo.type);
            }

        });
    }

    /**
     * Listener that receives the forwarded events; it may be null.
     */
    public static JPushEventListener callback;

    /**
     * The callback calls this twice per event, so each call reads the current value of the field.
     */
    public static JPushEventListener codeTwo() {
        return callback;
    }

}
