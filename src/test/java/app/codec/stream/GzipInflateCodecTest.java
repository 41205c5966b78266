/*
 * Raw-deflates seven bytes and checks that GzipInflateCodec.inflate gives them back byte for byte.
 */
package app.codec.stream;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import org.junit.Test;

public class GzipInflateCodecTest {

    @Test
    public void inflateReturnsTheBytesWithLineBreaksAndNonTextBytes() throws Exception {
        // CR, LF, 0xff and 0 would not all survive a line-based or text read, so exact bytes are
        // checked.
        byte[] data = {'a', '\r', '\n', 'b', '\n', (byte) 0xff, 0};
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        // The true argument means nowrap, which gives raw deflate with no zlib header or checksum.
        try (DeflaterOutputStream out = new DeflaterOutputStream(deflated, new Deflater(Deflater.DEFAULT_COMPRESSION, true))) {
            out.write(data);
        }
        assertArrayEquals(data, GzipInflateCodec.inflate(new ByteArrayInputStream(deflated.toByteArray())));
    }
}
