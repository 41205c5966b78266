/*
 * Stream-reading helpers for the patcher: readAll drains a stream into a byte array, and readFully
 * fills an exact range of an array and returns false if the stream ends early.
 */
package app.util.base.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BSUtil {

	public static byte[] readAll(InputStream inputStream)
			throws IOException {
		// read all bytes of the given stream
		byte[] buffer = new byte[8192];
		int bytesRead;
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		while ((bytesRead = inputStream.read(buffer, 0, buffer.length)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
		return output.toByteArray();
	}

	public static final boolean readFully(InputStream in,
			byte[] block, int offset, int length) throws IOException {
		int total;

		total = 0;
		// Short reads are retried until the range is full; a length of zero returns true without
		// reading.
		while (total < length) {
			int read;

			read = in.read(block, offset + total, length - total);
			if (read < 0)
				return false;
			total += read;
		}

		return true;
	}
}
