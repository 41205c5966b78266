/*
 * Applies a bsdiff-style binary patch. patch checks its arguments for null, reads the old data and
 * the patch fully into memory, and writes what applyPatch rebuilds to the target file. applyPatch
 * parses a 32-byte header, opens three gzip streams (control, diff, extra) over the patch bytes,
 * and rebuilds the new data from control triples.
 */
package app.util.base.io;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;

public class BSPatch {

	public static int patch(InputStream mOpen,InputStream inputStream1, File file)
			throws IOException {
		// Result codes: 3 for a null old stream, 4 for a null target file, 2 for a null patch
		// stream, and 1 once the file is written.
		if (mOpen == null) {
			return 3;
		} else if (file == null) {
			return 4;
		} else if (inputStream1 == null) {
			return 2;
		} else {
			byte[] oldData = BSUtil.readAll(mOpen);
			byte[] patch = BSUtil.readAll(inputStream1);
			byte[] new1 = applyPatch(oldData,
					oldData.length, patch, patch.length, 0);
			OutputStream newOut;
			newOut = new FileOutputStream(file);
			try {
				newOut.write(new1);
			} finally {
				newOut.close();
			}
			return 1;
		}
	}

	public static byte[] applyPatch(final byte[] oldset,
			final int oldLen, final byte[] patch,
			final int patchLen,int i) throws IOException {
		long newLen;
		long ctrlBlockLen;
		long diffBlockLen;
		DataInputStream header = new DataInputStream(new ByteArrayInputStream(patch, 0, patchLen));
		DataInputStream ctrlBlock;

		// Header layout: 8 skipped leading bytes, then three big-endian longs giving the control
		// length, the diff length and the new length.
		header.skip(8);
		ctrlBlockLen = header.readLong();
		diffBlockLen = header.readLong();
		newLen = header.readLong();

		header.close();

		if (ctrlBlockLen < 0 || diffBlockLen < 0 || newLen < 0
				|| newLen > Integer.MAX_VALUE
				|| ctrlBlockLen > patchLen - 8 * 4
				|| diffBlockLen > patchLen - 8 * 4 - ctrlBlockLen)
			throw new IOException("Corrupt by wrong patch file.");

		ByteArrayInputStream in = new ByteArrayInputStream(patch, 0, patchLen);
		in.skip(8 * 4);
		ctrlBlock = new DataInputStream(new GZIPInputStream(in));
		in = new ByteArrayInputStream(patch, 0, patchLen);
		// The diff block starts right after the compressed control block. For example, with
		// ctrlBlockLen 100 and diffBlockLen 200, control starts at 32, diff at 132 and extra at
		// 332.
		in.skip(8 * 4 + ctrlBlockLen);
		final InputStream diffBlock = new GZIPInputStream(in);
		in = new ByteArrayInputStream(patch, 0, patchLen);
		in.skip(8 * 4 + ctrlBlockLen + diffBlockLen);
		final InputStream extraBlock = new GZIPInputStream(in);

		byte[] newData = new byte[(int) newLen];

		int oldpos = 0;
		int newpos = 0;
		int[] ctrl = new int[3];
		while (newpos < newLen) {
			for (int i1 = 0; i1 <= 2; i1++) {
				ctrl[i1] = ctrlBlock.readInt();
			}
			if (ctrl[0] < 0 || ctrl[0] > newLen - newpos)
				throw new IOException("Corrupt by wrong patch file.");
			if (!BSUtil.readFully(diffBlock, newData, newpos, ctrl[0]))
				throw new IOException("Corrupt by wrong patch file.");

			// The value the caller passes as i is overwritten here. Each diff byte is added to the
			// old byte at the same offset, wrapping modulo 256; where the old position falls
			// outside oldset, the diff byte is kept unchanged.
			for (i = 0; i < ctrl[0]; i++) {
				if ((oldpos + i >= 0) && (oldpos + i < oldLen)) {
					newData[newpos + i] += oldset[oldpos + i];
				}
			}

			newpos += ctrl[0];
			oldpos += ctrl[0];

			if (ctrl[1] < 0 || ctrl[1] > newLen - newpos)
				throw new IOException("Corrupt by wrong patch file.");
			if (!BSUtil.readFully(extraBlock, newData, newpos, ctrl[1]))
				throw new IOException("Corrupt by wrong patch file.");

			newpos += ctrl[1];
			// ctrl[2] may be negative, which moves the old position backwards; the bounds check in
			// the add loop handles positions outside the old data.
			oldpos += ctrl[2];
		}
		ctrlBlock.close();
		diffBlock.close();
		extraBlock.close();
		return newData;
	}
}
