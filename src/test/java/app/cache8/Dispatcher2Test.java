/*
 * Builds two notifications in a row through Dispatcher2's getInstance, each with a launch intent
 * carrying a different type extra. It checks that the first notification's content intent still
 * holds its own extra after the second is built.
 */
package app.cache8;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Dispatcher2Test {

    /**
     * The intent targets Application only so it has a component; the type extra is what is
     * checked.
     */
    private static Notification build(Application app, String type) {
        Intent intent = new Intent(app, Application.class).putExtra("type", type);
        return Dispatcher2.getInstance().buildNotification(app, "title", "text", android.R.drawable.star_on, null, intent);
    }

    @Test
    public void eachNotificationOpensWithItsOwnExtras() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Notification first = build(app, "first");
        Thread.sleep(5); // the callers number their notifications by the millisecond too
        build(app, "second");

        // The saved intent is the one inside the first PendingIntent, so if building the second
        // had overwritten its extras this would read second.
        assertEquals("first", shadowOf(first.contentIntent).getSavedIntent().getStringExtra("type"));
    }
}
