/*
 * Sends a BindDeviceRequest through HttpHelper and checks that it POSTs to /api/binddevice on a
 * server listening on local port 8080, and that the parsed reply reaches the callback. The test
 * gives the request no url, so the fixed port is where it expects the request to be sent.
 */
package app.net.request;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.init.AppUtils;
import app.callback.ResponseData;
import app.net.http.HttpHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindDeviceRequestTest {

    @Test
    public void bindGoesToThePushHostOfTheAsset() throws Exception {
        AppUtils.init(RuntimeEnvironment.getApplication());
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        // Port 8080 must be free when the test runs, or the server cannot start.
        server.start(8080);
        AtomicReference<ResponseData> reply = new AtomicReference<>();

        HttpHelper.send(new BindDeviceRequest(RuntimeEnvironment.getApplication(), "cid1", "reg1",
                (response, bundle) -> reply.set(response), error -> { }));
        RecordedRequest recorded = server.takeRequest();
        // The main looper is idled in 20 ms steps, at most 750 times, because the callback is
        // delivered there.
        for (int i = 0; i < 750 && reply.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.shutdown();

        assertEquals("/api/binddevice", recorded.getPath());
        assertEquals("POST", recorded.getMethod());
        assertEquals(0, reply.get().data.getInt("code"));
    }
}
