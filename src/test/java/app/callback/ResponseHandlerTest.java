/*
 * Runs a RegisterTask for token1 directly on the test thread against a MockWebServer on port 8080
 * that answers error_code 0. It then polls until the registrar's lock field turns true and checks
 * that KeyValueStore holds token1 under _fcm_token.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.init.AppUtils;
import app.push.core.cache.PushTokenRegistrar;
import app.push.core.cache.RegisterTask;
import app.push.encoding.KeyValueStore;

/** The push token bind's reply reaches its handler through ApiRequest/ApiHandler/ResponseHandler: error_code 0 keeps the token. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResponseHandlerTest {

    @Test
    public void acceptedBindKeepsTheTokenAndStopsRebinding() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"error_code\":0,\"error_msg\":\"ok\"}"));
        // The port is fixed because the task is given no address, so the request reaches this
        // server only if it listens on 8080.
        server.start(8080);
        PushTokenRegistrar helper = new PushTokenRegistrar();
        // The registrar's context field is set by hand before the task runs.
        helper.context = app;

        try {
            new RegisterTask(helper, "token1").run(); // what PushTokenRegistrar.registerWith hands to the thread pool
            // Waits up to 15 s for the request, so a send that never happens fails here rather
            // than in the poll.
            assertNotNull(server.takeRequest(15, TimeUnit.SECONDS));
            // Polls about 15 s for lock; idling the main looper lets a reply handled there be
            // delivered.
            for (int i = 0; i < 750 && !helper.lock; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // Shutdown sits in finally, so port 8080 is freed even when a step fails.
            server.shutdown();
        }

        assertTrue(helper.lock);
        assertEquals("token1", KeyValueStore.get(app, "_fcm_token"));
    }
}
