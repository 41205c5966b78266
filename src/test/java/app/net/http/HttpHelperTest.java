/*
 * Sends BaseRequest subclasses through HttpHelper.send to a MockWebServer and checks what is sent
 * and what comes back. The response callback is expected on the main looper, so each test polls
 * until the reply arrives. One test checks the POST method, the Content-Encoding taken from
 * getContentEncoding, the parsed reply, and that the call id is no longer tracked afterwards. The
 * other checks the Accept-Encoding sent and that a gzip reply is inflated before the callback sees
 * it.
 */
package app.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.GzipSink;
import okio.Okio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.init.AppUtils;
import app.callback.ResponseData;
import app.net.request.BaseRequest;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpHelperTest {

    @Test
    public void postedRequestAnswersOnTheMainThread() throws Exception {
        AppUtils.init(RuntimeEnvironment.getApplication());
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        server.start();
        AtomicReference<ResponseData> reply = new AtomicReference<>();
        // The first lambda records the parsed response and the error lambda ignores failures, so a
        // missing reply shows up as a null reference at the assertions.
        BaseRequest request = new BaseRequest(RuntimeEnvironment.getApplication(), 1, server.url("/api/binddevice").toString(),
                (response, bundle) -> reply.set(response), error -> { }) {
            @Override
            public byte[] getBody() {
                return "{\"appId\":\"7\"}".getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public String getContentEncoding() {
                return "gzip";
            }
        };

        int id = HttpHelper.send(request);
        RecordedRequest recorded = server.takeRequest();
        // Robolectric's main looper does not run by itself, so the loop idles it to deliver the
        // callback posted there; 750 rounds of 20 ms cap the wait at about 15 seconds.
        for (int i = 0; i < 750 && reply.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.shutdown();

        // send returns a non-negative id, and getCall no longer resolves that id once the reply
        // has been handled.
        assertTrue(id >= 0);
        assertEquals("POST", recorded.getMethod());
        assertEquals("gzip", recorded.getHeader("Content-Encoding"));
        assertEquals(0, reply.get().data.getInt("code"));
        assertEquals(null, HttpHelper.getCall(id));
    }
    @Test
    public void gzipReplyIsInflatedBeforeTheCallback() throws Exception {
        AppUtils.init(RuntimeEnvironment.getApplication());
        Buffer zipped = new Buffer();
        // Closing the sink finishes the gzip stream and writes its trailer into the buffer before
        // the buffer is used as the body.
        try (okio.BufferedSink sink = Okio.buffer(new GzipSink(zipped))) {
            sink.writeUtf8("{\"code\":7}");
        }
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setHeader("Content-Encoding", "gzip").setBody(zipped));
        server.start();
        AtomicReference<ResponseData> reply = new AtomicReference<>();
        BaseRequest request = new BaseRequest(RuntimeEnvironment.getApplication(), 1, server.url("/api/binddevice").toString(),
                (response, bundle) -> reply.set(response), error -> { }) {
            @Override
            public byte[] getBody() {
                return "{}".getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public String getContentEncoding() {
                return "gzip";
            }
        };

        HttpHelper.send(request);
        RecordedRequest recorded = server.takeRequest();
        // Same polling as above: 20 ms sleeps and main-looper idles, at most 750 rounds.
        for (int i = 0; i < 750 && reply.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.shutdown();

        // The exact header value the client sends.
        assertEquals("gzip,deflate", recorded.getHeader("Accept-Encoding"));
        // The 7 can only come from the inflated JSON, so reading it shows the body was
        // decompressed before the callback ran.
        assertEquals(7, reply.get().data.getInt("code"));
    }
}
