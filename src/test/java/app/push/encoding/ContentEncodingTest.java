/*
 * Runs a small JSON body through the "gzip" ContentEncoding's decode and inflates the result with
 * GZIPInputStream. The bytes read back must equal the input, so decode here yields gzip data. It
 * also checks the header value acceptEncoding returns.
 */
package app.push.encoding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentEncodingTest {

    @Test
    public void gzipRequestBodyUnzipsToTheBody() throws Exception {
        byte[] body = "{\"token\":\"abc\",\"cid\":\"42\"}".getBytes(StandardCharsets.UTF_8);
        byte[] sent = ContentEncoding.getInstance("gzip").decode(body);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(sent))) {
            // Reads 256 bytes at a time until read returns -1, so bodies of any length are copied
            // whole.
            byte[] buffer = new byte[256];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        assertArrayEquals(body, out.toByteArray());
        assertEquals("gzip,deflate", ContentEncoding.acceptEncoding());
    }
}
