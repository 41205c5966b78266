/*
 * Two push flows run against the app class from the manifest, since no application is configured.
 * The first starts SplashActivity, agrees to privacy, takes the push callback the app registered
 * in JPushInit by reflection, and delivers a custom message. It then waits for one notification
 * that opens ReminderActivity. The second binds its own dispatcher to a fresh PushReceiver, saves
 * messages of two modules, and checks that the later module-1 message is still sent. Static flags
 * and the receiver's holder are reset through reflection so each flow starts from nothing kept.
 */
package app.push.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.wasp.sdk.jpush.JCustomMessage;
import com.wasp.sdk.jpush.JPushCallback;
import com.wasp.sdk.jpush.JPushInit;

import ai.picture.matrix.app.SplashActivity;
import app.cache.hook.CacheHook;
import app.cache.init.AppUtils;
import app.net.http.LazyValue;
import app.push.core.cache.PushClient;
import app.push.db.PushDispatcher;
import app.push.db.PushMessageDb;
import app.push.message.store.entity.PushMessage;
import app.push.message.store.entity.PushPayload;
import app.reminder.alarm.ReminderActivity;
import app.ui.base.PrivacyAgreementStore;
import app.ui.base.PrivacyPreferences;

/** From the manifest's app: after Agree on the splash, a message the push SDK hands over is posted as a notification. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    /** A fresh process for the app the test starts: no kept agreement, app info, push start or push receiver. */
    @BeforeClass
    public static void aFreshProcess() throws Exception {
        PrivacyPreferences.preferences = null;
        CacheHook.INSTANCE.started.set(false);
        PushClient.started.set(false);
        // holder is a private static field, so reflection reaches it. Clearing its LazyValue
        // leaves no receiver kept from an earlier run.
        Field receiver = PushReceiver.class.getDeclaredField("holder");
        receiver.setAccessible(true);
        ((LazyValue<?>) receiver.get(null)).value = null;
    }

    @Test
    public void messageFromThePushCallbackIsPostedAsANotificationThatOpensTheReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No Config application is set on this class, so the manifest's application runs along
        // with the splash.
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // callback is private in JPushInit. It is read from the instance the app set up, so the
        // message goes through the app's own handler.
        Field kept = JPushInit.class.getDeclaredField("callback");
        kept.setAccessible(true);

        ((JPushCallback) kept.get(JPushInit.getInstance())).onCustomMessageArrived(app, new JCustomMessage(
                "{\"messageType\":\"1\",\"module\":\"1\",\"messageId\":\"m1\",\"body\":\"{\\\"card_style\\\":2,"
                        + "\\\"title\\\":\\\"New styles\\\",\\\"description\\\":\\\"Try them\\\"}\",\"time\":\"0\","
                        + "\"validtime\":\"3600\",\"sid\":\"s1\"}"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // The notification appears asynchronously. The loop idles the main looper and sleeps 20 ms
        // up to 750 times, about 15 s, until something is posted.
        for (int i = 0; i < 750 && posted.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            posted = shadowOf(manager).getAllNotifications();
        }

        assertEquals(1, posted.size());
        assertEquals("New styles", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(ReminderActivity.class.getName(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
        // Revoking the agreement keeps later tests from starting with it already given.
        PrivacyAgreementStore.Companion.getInstance().revokePrivacy(app);
    }

    @Test
    public void aMessageOfAnotherModuleDoesNotStopTheLaterMessagesOfTheBatch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        PushClient.setConfig(1, 10, "", 0);
        Field receiver = PushReceiver.class.getDeclaredField("holder");
        receiver.setAccessible(true);
        LazyValue<?> holder = (LazyValue<?>) receiver.get(null);
        // Clearing the holder makes getInstance below produce the receiver that gets this
        // dispatcher, not one kept from the first test.
        holder.value = null;
        final List<String> sent = new ArrayList<>();
        PushMessage other = null;
        try {
            // The dispatcher only records the message id in send. loadIds returns just module 1,
            // and markSent does nothing.
            PushReceiver.getInstance().bind(new PushDispatcher() {
                @Override
                public int[] loadIds() {
                    return new int[]{1};
                }

                @Override
                public void send(PushMessage message, PushPayload payload, Context context) {
                    sent.add(message.remoteMessageId);
                }

                @Override
                public void markSent(PushMessage message, PushPayload payload, Context context) {
                }
            });
            PushReceiver.getInstance().start();
            // The module-2 message is saved first with the later time 200. Then the module-1
            // message at 100 is saved and notified, so the batch holds a message of another module
            // ahead of it.
            other = saved("other-module", 2, 200);
            saved("app-module", 1, 100).notifyReceived();
            for (int i = 0; i < 750 && !sent.contains("app-module"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }

            assertTrue(sent.contains("app-module"));
        } finally {
            // Marking the module-2 message delivered keeps it from staying pending in the database
            // for other tests. The holder is cleared again for the same reason.
            PushMessageDb.markOneDelivered(app, other);
            holder.value = null;
        }
    }

    /**
     * Saves a message whose title is its id, with equal remote and server times and a 3600 expiry.
     * keyMain takes the key that save() returns.
     */
    private static PushMessage saved(String id, int module, long time) {
        PushMessage message = new PushMessage();
        message.remoteMessageId = id;
        message.messageBody = "{\"card_style\":2,\"title\":\"" + id + "\"}";
        message.module = module;
        message.remoteMessageTime = time;
        message.serverTime = time;
        message.msgExpire = 3600;
        message.keyMain = message.save();
        return message;
    }
}
