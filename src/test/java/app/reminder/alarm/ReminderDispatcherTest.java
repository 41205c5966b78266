package app.reminder.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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

        new ReminderDispatcher().markSent(message, PushActionFactory.parse(message.messageBody), app);
        Intent reminder = shadowOf(app).getNextStartedActivity();
        assertEquals(ReminderActivity.class.getName(), reminder.getComponent().getClassName());

        ReminderActivity activity = Robolectric.buildActivity(ReminderActivity.class, reminder).setup().get();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/sale", opened.getDataString());
        assertTrue(activity.isFinishing());
    }
}
