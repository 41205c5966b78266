/*
 * Tests the request body the batch uploader sends. sent() writes it into an okio buffer and checks
 * the declared length against the bytes. It then undoes the XOR and inflates the bytes back to
 * JSON, so each test can assert on the fields.
 */
package analytics.sender;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import okio.Buffer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.init.AppUtils;
import app.codec.zlib.util.text.DeflateUtils;
import report.event.model.EventRecord;

/** The batch uploader's request body: the events as JSON, raw-deflated, each byte XORed with 0x7f. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventUploadBodyTest {

    @Before
    public void setUp() {
        // The body reads app information such as the package name through AppUtils, so it is
        // initialised with this test's application.
        AppUtils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * XOR with 0x7f is its own inverse, so the same loop that encodes the bytes also restores the
     * deflated stream in place.
     */
    private static JSONObject sent(EventUploadBody body) throws Exception {
        Buffer sink = new Buffer();
        body.writeTo(sink);
        byte[] bytes = sink.readByteArray();
        // contentLength must equal the bytes written, or an HTTP layer that trusts it would send a
        // truncated or padded body.
        assertEquals(body.contentLength(), bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= 0x7f;
        }
        return new JSONObject(new String(DeflateUtils.inflate(bytes), StandardCharsets.UTF_8));
    }

    @Test
    public void eventsTravelDeflatedAndXored() throws Exception {
        EventRecord open = new EventRecord(new JSONObject().put("name", "open"));
        // The arguments are the events, the sdk name, the token, the report code and a final null.
        JSONObject json = sent(new EventUploadBody(Collections.singletonList(open), "mpasdk", "token", 0, null));

        assertEquals("open", json.getJSONArray("data").getJSONObject(0).getString("name"));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), json.getString("pkg"));
    }

    @Test
    public void otherSdksSendTheLongKeysWithTheNextReportCode() throws Exception {
        // With the sdk name "stats", the body uses the long keys and sends the report code plus
        // one: 2 goes out as rc 3.
        JSONObject json = sent(new EventUploadBody(Collections.emptyList(), "stats", "token", 2, null));

        assertEquals("token", json.getString("token_id"));
        assertEquals(3, json.getInt("rc"));
        // An empty event list still sends a data array, with length 0.
        assertEquals(0, json.getJSONArray("data").length());
    }
}
