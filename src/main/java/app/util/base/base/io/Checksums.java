/*
 * Computes a CRC-32 over a file or a stream by reading it in 4 KB chunks; the file variant wraps
 * the file in a buffered stream, passes it to the stream variant, and closes it afterwards whether
 * or not reading succeeded.
 */
package app.util.base.base.io;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

public final class Checksums
{
    public static long fileCrc32(final File file) throws IOException
    {
        BufferedInputStream bis = null;
        try
        {
            bis = new BufferedInputStream(new FileInputStream(file));
            return streamCrc32(bis);
        }
        finally
        {
            // bis is still null if opening the file threw, and closeQuietly returns at once on
            // null.
            IoUtils.closeQuietly(bis);
        }
    }

    public static long streamCrc32(final InputStream is) throws IOException
    {
        CRC32 crc = new CRC32();
        byte[] buffer = new byte[1024*4];
        int read;
        while((read = is.read(buffer)) > 0)
        {
            crc.update(buffer, 0, read);
        }

        return crc.getValue();
    }
}
