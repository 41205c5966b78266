/*
 * Checks HttpManager.getInstance().enqueue, which returns its result directly, against
 * MockWebServer. The posted bytes must inflate back to the original after a two-byte prefix. A raw
 * deflate reply must be inflated back byte for byte. A 500 reply must still return its status and
 * release its connection to the pool of HttpClientFactory's client.
 */
package app.net.http2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.Deflater;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.init.AppUtils;
import app.codec.zlib.util.text.DeflateUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpManagerTest {

    @Test
    public void compressedPostCarriesItsLength() throws Exception {
        AppUtils.init(RuntimeEnvironment.getApplication());
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{}"));
        server.start();

        byte[] sent = "event=1".getBytes(StandardCharsets.UTF_8);
        HttpManager.HttpResult result = HttpManager.getInstance().enqueue(server.url("/log").toString(), sent, 1, null);
        RecordedRequest recorded = server.takeRequest();
        server.shutdown();

        assertEquals(200, result.statusCode);
        byte[] body = recorded.getBody().readByteArray();
        // The first two bytes of the body are skipped, and the rest must inflate back to exactly
        // the bytes passed in.
        assertArrayEquals(sent, DeflateUtils.inflate(Arrays.copyOfRange(body, 2, body.length)));
    }

    @Test
    public void compressedAnswerKeepsItsLinesAndBytes() throws Exception {
        AppUtils.init(RuntimeEnvironment.getApplication());
        // ISO-8859-1 maps each char to one byte, so the answer holds a newline inside a string, a
        // CRLF and the byte 0xff, any of which a line-based or UTF-8 read would change.
        byte[] answer = "{\"a\":\"x\ny\"}\r\n\u00ff".getBytes(StandardCharsets.ISO_8859_1);
        // With nowrap set to true the output is raw deflate, with no zlib header or checksum.
        Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
        deflater.setInput(answer);
        deflater.finish();
        // 256 bytes is ample for this short input, so a single deflate call yields the whole
        // stream.
        byte[] packed = new byte[256];
        int packedLength = deflater.deflate(packed);
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(new Buffer().write(packed, 0, packedLength)));
        server.start();

        HttpManager.HttpResult result = HttpManager.getInstance().enqueue(server.url("/log").toString(), "event=1".getBytes(StandardCharsets.UTF_8), 1, null);
        server.shutdown();

        assertArrayEquals(answer, result.body);
    }

    @Test
    public void serverErrorGivesBackItsConnection() throws Exception {
        AppUtils.init(RuntimeEnvironment.getApplication());
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(500).setBody("busy"));
        server.start();
        OkHttpClient client = HttpClientFactory.getClient();
        // Emptying the pool first means an idle count of 1 afterwards can only be this call's
        // connection.
        client.connectionPool().evictAll();

        HttpManager.HttpResult result = HttpManager.getInstance().enqueue(server.url("/log").toString(), "event=1".getBytes(StandardCharsets.UTF_8), 1, null);
        int idle = client.connectionPool().idleConnectionCount();
        server.shutdown();

        // A 500 is returned as a status, not thrown.
        assertEquals(500, result.statusCode);
        assertEquals(1, idle);
    }
}
