/*
 * Drives NetworkRequest and the OkHttp metrics listener against a local MockWebServer under
 * Robolectric. Most tests point a named channel at the server with BroadcastHelper.update and then
 * build a NetworkRequest whose payload names that channel, so the request finds its url through
 * that mapping. Sync results are read from executeSync, and async results through outcomeOf, which
 * waits on a latch for the callback. The cases cover the posted body, metrics reporting (including
 * after a redirect), a resend after a dropped connection, parser failures, and the connection
 * going back to the pool after a 400.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.Response;
import okio.BufferedSink;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.net.interceptor.PayloadBody;
import app.net.metrics.MetricsEventListener;
import app.net.metrics.MetricsListenerFactory;
import app.bridge.trace.internal.BroadcastHelper;
import app.cache.init.AppUtils;
import app.cache.parser.ResponseParser;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkRequestTest {

    /** The posted payload reaches the channel url; the call's metrics go to the reporters registered with NetworkRequest. */
    @Test
    public void payloadIsPostedToTheChannelUrl() throws Exception {
        // AppUtils gets the application before any request is built; errorServer does the same for
        // the tests that use it.
        AppUtils.init(RuntimeEnvironment.getApplication());
        AtomicReference<CallMetrics> metrics = new AtomicReference<>();
        // The reporter keeps only the last metrics it is given, which the assertions below read.
        NetworkRequest.addReporter(metrics::set);
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("ok"));
        server.start();
        // Maps the channel name to the server's url; the payload below names the same channel,
        // which is how the request finds where to post.
        BroadcastHelper.update("test", Collections.singletonMap("simplify_channel", server.url("/log").toString()));
        // The false here is the retry flag that the dropped-connection test sets to true, and null
        // stands where that test passes a change to the client builder.
        HttpResult<String> result = new NetworkRequest<>(RuntimeEnvironment.getApplication(), payload("simplify_channel"), textParser(), false, null, "casey")
                .executeSync();
        // takeRequest waits for the request the server received, so its method, path and body can
        // be checked after shutdown.
        RecordedRequest recorded = server.takeRequest();
        okhttp3.HttpUrl logUrl = server.url("/log");
        server.shutdown();

        assertEquals("POST", recorded.getMethod());
        assertEquals("/log", recorded.getPath());
        assertEquals("events", recorded.getBody().readUtf8());
        assertEquals("ok", result.value);
        assertEquals(200, result.successCode);
        assertTrue(metrics.get().completed);
        // The reported url is compared as an HttpUrl built for /log, not as a string.
        assertEquals(logUrl, metrics.get().url);
    }

    /** A call redirected by a 301 still hands its metrics to the reporters when it ends. */
    @Test
    public void redirectedCallIsReported() throws Exception {
        AtomicReference<CallMetrics> metrics = new AtomicReference<>();
        // This test registers on MetricsEventListener directly, because it builds its own client
        // with MetricsListenerFactory instead of going through NetworkRequest.
        MetricsEventListener.addReporter(metrics::set);
        MockWebServer server = new MockWebServer();
        // The first answer sends the client from /old to /new; OkHttp follows redirects by
        // default, so the second answer is what the call returns.
        server.enqueue(new MockResponse().setResponseCode(301).setHeader("Location", "/new"));
        server.enqueue(new MockResponse().setBody("ok"));
        server.start();
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder().eventListenerFactory(new MetricsListenerFactory()).build();
        try (Response response = client.newCall(new okhttp3.Request.Builder().url(server.url("/old")).build()).execute()) {
            assertEquals("ok", response.body().string());
        }
        server.shutdown();

        // Checked after try-with-resources closed the response: the metrics must hold the final
        // 200, not the 301.
        assertEquals(200, metrics.get().responseCode);
        assertTrue(metrics.get().completed);
    }

    /** With retry on, an async request whose connection drops while the device is online is sent once more, and its answer arrives. */
    @Test
    public void droppedAsyncRequestIsSentAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        MockWebServer server = new MockWebServer();
        // The first exchange is cut before any response and the second answers normally, so only a
        // resend can get the ok.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        server.enqueue(new MockResponse().setBody("ok"));
        server.start();
        BroadcastHelper.update("test", Collections.singletonMap("retry_channel", server.url("/log").toString()));
        // NetworkUtils asks for the connectivity service under a hidden name: answer it with the real one
        Context online = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                // Every service name is answered with the connectivity service, whatever name was
                // asked for.
                return app.getSystemService(Context.CONNECTIVITY_SERVICE);
            }
        };

        // OkHttp's own retry is off, so only the request's retry can send it again
        Object outcome = outcomeOf(new NetworkRequest<>(online, payload("retry_channel"), textParser(), true, builder -> builder.retryOnConnectionFailure(false), "casey"));
        server.shutdown();

        assertEquals("ok", outcome);
    }

    /** A reply the parser cannot read ends an async request with a failure to its callback. */
    @Test
    public void unreadableAsyncReplyReachesTheCallbackAsFailure() throws Exception {
        AppUtils.init(RuntimeEnvironment.getApplication());
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("ok"));
        server.start();
        BroadcastHelper.update("test", Collections.singletonMap("parse_channel", server.url("/log").toString()));
        // A single exception instance is kept so the test can check that the callback got this
        // very object and not a wrapper.
        IOException unreadable = new IOException("bad reply");
        ResponseParser<String> parser = new ResponseParser<String>() {
            @Override
            public HttpResult<String> parse(Response response) throws IOException {
                throw unreadable;
            }
        };

        Object outcome = outcomeOf(new NetworkRequest<>(RuntimeEnvironment.getApplication(), payload("parse_channel"), parser, false, null, "casey"));
        server.shutdown();

        // Exception does not override equals, so this is an identity check.
        assertEquals(unreadable, outcome);
    }

    /** A sync request answered with 400 ends with that status and gives its connection back to the pool. */
    @Test
    public void syncErrorStatusGivesBackItsConnection() throws Exception {
        MockWebServer server = errorServer("sync_error_channel");
        NetworkRequest<String> request = new NetworkRequest<>(RuntimeEnvironment.getApplication(), payload("sync_error_channel"), textParser(), false, null, "casey");
        // Emptying the client's pool first means the idle count below can only come from this
        // request's connection.
        request.client.connectionPool().evictAll();

        HttpResult<String> result = request.executeSync();
        // Read right after executeSync returns; a count of 1 shows that the connection was
        // released after the 400.
        int idle = request.client.connectionPool().idleConnectionCount();
        server.shutdown();

        // On the sync path a 400 still comes back as a result carrying that status, not as an
        // exception.
        assertEquals(400, result.successCode);
        assertEquals(1, idle);
    }

    /** An async request answered with 400 reports a failure and gives its connection back to the pool. */
    @Test
    public void asyncErrorStatusGivesBackItsConnection() throws Exception {
        MockWebServer server = errorServer("async_error_channel");
        NetworkRequest<String> request = new NetworkRequest<>(RuntimeEnvironment.getApplication(), payload("async_error_channel"), textParser(), false, null, "casey");
        request.client.connectionPool().evictAll();

        Object outcome = outcomeOf(request);
        int idle = request.client.connectionPool().idleConnectionCount();
        server.shutdown();

        // On the async path the same 400 reaches onFailure as a MetricsException.
        assertTrue(outcome instanceof MetricsException);
        assertEquals(1, idle);
    }

    /** A started server that answers 400 with a body, set as the url of the channel. */
    private static MockWebServer errorServer(String channel) throws IOException {
        AppUtils.init(RuntimeEnvironment.getApplication());
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(400).setBody("bad request"));
        server.start();
        BroadcastHelper.update("test", Collections.singletonMap(channel, server.url("/log").toString()));
        return server;
    }

    /** Enqueues the request and gives back its answer's value, or the failure its callback got. */
    private static Object outcomeOf(NetworkRequest<String> request) throws InterruptedException {
        AtomicReference<Object> outcome = new AtomicReference<>();
        // The latch lets the test thread wait for whichever callback runs, and the AtomicReference
        // carries the outcome across threads.
        CountDownLatch done = new CountDownLatch(1);
        request.enqueue(new ResultCallback<String>() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                outcome.set(result.value);
                done.countDown();
            }

            @Override
            public void onFailure(Exception e) {
                outcome.set(e);
                done.countDown();
            }
        });
        // Fails the test instead of blocking forever if no callback runs within 20 seconds; the
        // latch also makes the stored outcome visible to this thread.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        return outcome.get();
    }

    private static ResponseParser<String> textParser() {
        return new ResponseParser<String>() {
            @Override
            public HttpResult<String> parse(Response response) throws IOException {
                // Reads the whole body as text, so the result value is the server's raw answer.
                return new HttpResult<>(response.body().string());
            }
        };
    }

    private static PayloadBody payload(String channel) {
        return new PayloadBody() {
            @Override
            public String getChannelName() {
                return channel;
            }

            @Override
            public String getKey() {
                return null;
            }

            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // The server must see exactly the text events, as payloadIsPostedToTheChannelUrl
                // checks.
                sink.writeUtf8("events");
            }
        };
    }
}
