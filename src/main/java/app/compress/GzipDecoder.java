package app.compress;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import app.push.encoding.ContentEncoding;

/** Encodes a request body for Content-Encoding "gzip"; the body is sent as it is when that fails. */
public class GzipDecoder implements ContentEncoding.Decoder {
    @Override
    public byte[] process(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        } catch (IOException e) {
            return data;
        }
        return out.toByteArray();
    }
}
