/*
 * Exercises LazyKt's download and requestJson against MockWebServer and temp files. For download
 * it checks the method and headers sent and the body written, that a 500 leaves the file empty,
 * and that a body which breaks off leaves no file. For requestJson it checks that the call fails
 * with ApiException when there is no network.
 */
package app.net.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Application;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.init.AppUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LazyKtTest {

    @Test
    public void downloadWritesTheBodyToTheFileWithTheGivenHeaders() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("<html>cached page</html>"));
        server.start();
        File file = File.createTempFile("page", ".html");

        LazyKt.download(server.url("/lp/index.html").toString(), Collections.singletonMap("Referer", "app"), file);
        RecordedRequest recorded = server.takeRequest();
        server.shutdown();

        assertEquals("GET", recorded.getMethod());
        assertEquals("app", recorded.getHeader("Referer"));
        assertEquals("<html>cached page</html>", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void downloadLeavesTheFileAloneOnAServerError() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(500).setBody("oops"));
        server.start();
        // The temp file exists and is empty before the call, so a length of 0 afterwards means the
        // 500 body was not written.
        File file = File.createTempFile("page", ".html");

        LazyKt.download(server.url("/lp/index.html").toString(), Collections.emptyMap(), file);
        server.shutdown();

        assertEquals(0, file.length());
    }

    @Test
    public void downloadKeepsNoPartOfABodyThatBreaksOff() throws Exception {
        MockWebServer server = new MockWebServer();
        // 64 KiB of zero bytes, long enough for the server to cut the connection partway through
        // the body.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[64 * 1024]))
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        server.start();
        // Unlike createTempFile, this name does not exist yet, so the assertion can tell a
        // leftover partial file from one the test made.
        File file = new File(File.createTempFile("page", ".html").getParentFile(), "part-" + System.nanoTime() + ".js");

        LazyKt.download(server.url("/lp/app.js").toString(), Collections.emptyMap(), file);
        server.shutdown();

        assertFalse(file.exists()); // the web cache downloads again instead of serving a cut file
    }

    @Test
    public void requestJsonStopsWithoutANetwork() {
        AppUtils.init(RuntimeEnvironment.getApplication());
        try {
            // fail() below runs only if requestJson returns instead of throwing.
            LazyKt.requestJson("http://localhost:1/api", json -> kotlin.Unit.INSTANCE, body -> body);
            fail();
        } catch (ApiException e) {
            // ApiException carries both a numeric code and a message, and both are fixed here.
            assertEquals(-992, e.code);
            assertEquals("No network connection", e.getMessage());
        }
    }
}
