/*
 * Checks when PushManager binds the saved JPush token. The token is seeded in KeyValueStore with
 * an empty version and a zero bind time, and a MockWebServer on port 8080 records the bind
 * requests. The first test expects a bind at init, none on a screen-on right after, and one on a
 * screen-on once the bind time is 9 hours old. The second waits for a successful bind and checks
 * that a new manager's init plus a screen-on sends nothing within 500 ms.
 */
package app.push.cache;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.init.AppUtils;
import app.push.encoding.KeyValueStore;

/** The JPush token is bound to the push host of push_global.prop at start, and again on a screen-on once the bind interval has passed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenBindTest {

    @Test
    public void savedTokenIsBoundAtStartAndOnScreenOnOnlyAfterTheBindInterval() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        KeyValueStore.put2("_fcm_token_jpush", "token1");
        KeyValueStore.put2("_vc_jpush", "");
        // A bind time of "0" is epoch time, so the first init finds the interval long past.
        KeyValueStore.put2("_bind_time_jpush", "0");
        MockWebServer server = new MockWebServer();
        // The first bind gets code 1 and the later one gets code 0. Only the request paths are
        // asserted.
        server.enqueue(new MockResponse().setBody("{\"code\":1}"));
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        // The server binds a fixed port, 8080, so that port must be free when the tests run.
        server.start(8080);
        try {
            new PushManager().init();
            // takeRequest waits up to 15 s for the bind that init sends.
            assertEquals("/api/binddevice", server.takeRequest(15, SECONDS).getPath());

            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            shadowOf(Looper.getMainLooper()).idle();
            // No request within 500 ms means the screen-on right after the first bind did not
            // rebind.
            assertNull(server.takeRequest(500, MILLISECONDS));

            // The bind time is set 9 h back (9 × 3,600,000 ms = 32,400,000 ms), so the next
            // screen-on finds the interval past.
            KeyValueStore.put2("_bind_time_jpush", String.valueOf(System.currentTimeMillis() - 9 * 3600_000L));
            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("/api/binddevice", server.takeRequest(15, SECONDS).getPath());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void aScreenOnInTheStartAfterASuccessfulBindDoesNotRebindBeforeTheInterval() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        KeyValueStore.put2("_fcm_token_jpush", "token2");
        KeyValueStore.put2("_vc_jpush", "");
        KeyValueStore.put2("_bind_time_jpush", "0");
        MockWebServer server = new MockWebServer();
        // Only one response is queued because a single bind is expected in this test.
        server.enqueue(new MockResponse().setBody("{\"error_code\":0,\"error_msg\":\"ok\"}"));
        server.start(8080);
        try {
            PushManager first = new PushManager();
            first.init();
            assertEquals("/api/binddevice", server.takeRequest(15, SECONDS).getPath());
            // Polls with 20 ms sleeps up to 750 times, about 15 s, until the first manager records
            // the bind as done.
            for (int i = 0; i < 750 && !first.bound; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(first.bound);

            // A second manager is created as a new start would do. Its init and the following
            // screen-on must send nothing, because the successful bind just happened.
            new PushManager().init();
            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(server.takeRequest(500, MILLISECONDS));
        } finally {
            server.shutdown();
        }
    }
}
