/*
 * Compresses a whole byte array in memory in the zlib format that HTTP "deflate" uses. The array
 * is set as the sole input and marked finished, then drained into an output buffer.
 */
package app.compress;

import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;

import app.push.encoding.ContentEncoding;

/** Encodes a request body for Content-Encoding "deflate". */
public class DeflateDecoder implements ContentEncoding.Decoder {
    @Override
    public byte[] process(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // deflate returns how many bytes it wrote to buffer. The loop keeps draining 8 KB chunks
        // until all compressed output is out.
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer));
        }
        // end frees the Deflater's native memory; without it that memory waits for garbage
        // collection.
        deflater.end();
        return out.toByteArray();
    }
}
