package app.push.encoding;

import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Content-Encoding of request bodies: "gzip" compresses, any other name passes the bytes through.
 */
public abstract class ContentEncoding {
    public static final String GZIP = "gzip";

    public static String acceptEncoding() {
        return GZIP;
    }

    public static ContentEncoding getInstance(String name) {
        return GZIP.equalsIgnoreCase(name) ? new Gzip() : new Identity();
    }

    /** Turns the plain body into the bytes sent under this encoding. */
    public abstract byte[] decode(byte[] body);

    static final class Gzip extends ContentEncoding {
        @Override
        public byte[] decode(byte[] body) {
            if (body == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
                gzip.write(body);
            } catch (Exception e) {
                return body;
            }
            return out.toByteArray();
        }
    }

    static final class Identity extends ContentEncoding {
        @Override
        public byte[] decode(byte[] body) {
            return body;
        }
    }
}
