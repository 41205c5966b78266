package app.net.http2;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;
import app.util.codec.codec.codec.StringDecoder;

public class StreamUtils {

    public static byte[] gunzip(InputStream in) {
        ByteArrayOutputStream baos = null;
        GZIPInputStream gzipInputStream = null;
        try {
            gzipInputStream = new GZIPInputStream(in);
            baos = new ByteArrayOutputStream(gzipInputStream.available());
            byte[] buffer = new byte[1024];
            int size;
            while ((size = gzipInputStream.read(buffer, 0, buffer.length)) != -1) baos.write(buffer, 0, size);
            baos.flush();
            return baos.toByteArray();
        } catch (Exception ignored) {
        } finally {
            app.util.io.StreamUtils.closeInput(gzipInputStream);
            app.util.io.StreamUtils.closeOutput(baos);
        }
        return null;
    }

    public static byte[] inflate(InputStream in) {
        InflaterInputStream inflaterInputStream = null;
        BufferedReader reader = null;
        Inflater inflater = null;
        try {
            inflater = new Inflater(true);
            inflaterInputStream = new InflaterInputStream(in, inflater);
            reader = new BufferedReader(new InputStreamReader(inflaterInputStream));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) sb.append(line);
            return sb.toString().getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ignored) {
        } finally {
            app.util.io.StreamUtils.closeQuietly((java.io.Closeable) null);
            app.util.io.StreamUtils.closeInput(inflaterInputStream);
            app.util.io.StreamUtils.closeReader(reader);
            if (inflater != null) {
                inflater.end();
            }
        }
        return null;
    }

    public static byte[] readAllBytes(InputStream is) {
        ByteArrayOutputStream bos = null;
        try {
            bos = new ByteArrayOutputStream(is.available());
            byte[] buffer = new byte[8000];
            int bytesRead;
            while ((bytesRead = is.read(buffer)) > 0) bos.write(buffer, 0, bytesRead);
            bos.flush();
            return bos.toByteArray();
        } catch (Exception ignored) {
        } finally {
            app.util.io.StreamUtils.closeQuietly((java.io.Closeable) null);
            app.util.io.StreamUtils.closeQuietly((java.io.Closeable) null);
            app.util.io.StreamUtils.closeOutput(bos);
        }
        return null;
    }

}
