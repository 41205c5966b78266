/*
 * Stream helpers: one closes any resource while swallowing every failure, and the other copies one
 * stream into another in 4 KB chunks and then flushes the output.
 */
package app.util.base.base.io;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipFile;

public final class IoUtils
{
    @SuppressWarnings({"ConstantConditions"})
    public static void closeQuietly(final Object resource)
    {
        if (resource == null) return;
        try
        {
            // Types are checked in the order Closeable, AutoCloseable, ZipFile; an object of none
            // of these types is left alone.
            if (resource instanceof Closeable) {
                ((Closeable)resource).close();
            } else if (resource instanceof AutoCloseable) {
                ((AutoCloseable)resource).close();
            } else if (resource instanceof ZipFile) {
                ((ZipFile)resource).close();
            }
        }
        catch(Throwable th) { /* 예외처리 안함 */ }
    }

    public static void copy(final InputStream is, final OutputStream os) throws IOException
    {
        int read;
        byte[] buffer = new byte[1024*4];
        // The loop ends on the first read that returns zero or -1; neither stream is closed here,
        // so the caller still owns both.
        while((read = is.read(buffer))>0) {
            os.write(buffer, 0, read);
        }
        os.flush();
    }
}
