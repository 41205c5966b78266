/*
 * Checks that ChromeClient, built with null, handles JavaScript alerts and confirms itself by
 * returning true. It also answers each JsResult so the page is not left waiting: the alert's
 * receiver is called, and the confirm is cancelled.
 */
package app.web.cache;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.JsResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChromeClientTest {

    @Test
    public void anAlertOrConfirmTheClientTakesIsAnsweredSoThePageGoesOn() {
        boolean[] answered = new boolean[1];
        // The receiver is called when the result is either confirmed or cancelled, so answered
        // shows only that some answer was given.
        JsResult result = new JsResult(r -> answered[0] = true);

        assertTrue(new ChromeClient(null).onJsAlert(null, "https://page/", "Saved", result));
        assertTrue(answered[0]);

        JsResult confirm = new JsResult(r -> { });
        assertTrue(new ChromeClient(null).onJsConfirm(null, "https://page/", "Delete?", confirm));
        assertTrue(shadowOf(confirm).wasCancelled());
    }
}
