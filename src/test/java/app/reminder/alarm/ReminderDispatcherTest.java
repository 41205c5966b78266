/*
 * Covers ReminderDispatcher in three cases. markSent starts ReminderActivity, which opens the
 * card's action_main URL with ACTION_VIEW and finishes. send with a card_style 2 body posts a
 * notification whose tap starts ReminderActivity with the URL in extra_uri. send with card_style 3
 * posts no notification.
 */
package app.reminder.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.notify.card.PushActionFactory;
import app.push.message.store.entity.PushMessage;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReminderDispatcherTest {

    @Test
    public void reminderOpensTheWebPageOfItsCard() {
        Application app = RuntimeEnvironment.getApplication();
        PushMessage message = new PushMessage();
        message.keyMain = 5;
        message.remoteMessageId = "m1";
        message.binding = "s1";
        message.messageBody = "{\"title\":\"Sale\",\"action_main\":\"https://example.com/sale\"}";

        // The payload passed in is parsed from the same body by PushActionFactory.
        new ReminderDispatcher().markSent(message, PushActionFactory.parse(message.messageBody), app);
        // The reminder is started from the application context, so it is read from the
        // application's shadow.
        Intent reminder = shadowOf(app).getNextStartedActivity();
        assertEquals(ReminderActivity.class.getName(), reminder.getComponent().getClassName());

        ReminderActivity activity = Robolectric.buildActivity(ReminderActivity.class, reminder).setup().get();
        // The VIEW intent also shows up on the application's shadow as the next started activity,
        // after the reminder.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/sale", opened.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reminderShowsItsCardAsANotificationThatOpensTheReminder() {
        Application app = RuntimeEnvironment.getApplication();
        PushMessage message = new PushMessage();
        message.remoteMessageId = "m2";
        message.binding = "s2";
        message.messageBody = "{\"card_style\":2,\"title\":\"Sale\",\"description\":\"Half price today\","
                + "\"action_main\":\"https://example.com/sale\"}";

        // The payload is null, yet the notification shows the body's title and text, as the
        // asserts below confirm.
        new ReminderDispatcher().send(message, null, app);

        // get(0) throws if nothing was posted, so this line also fails the test when the
        // notification is missing.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Sale", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Half price today", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(ReminderActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("https://example.com/sale", tap.getStringExtra("extra_uri"));
    }

    @Test
    public void dataOnlyCardPostsNoNotification() {
        Application app = RuntimeEnvironment.getApplication();
        PushMessage message = new PushMessage();
        // The card_style 3 body carries an id and two args but no title or description.
        message.messageBody = "{\"card_style\":3,\"id\":7,\"arg1\":\"a\",\"arg2\":\"9\"}";

        new ReminderDispatcher().send(message, null, app);

        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }
}
