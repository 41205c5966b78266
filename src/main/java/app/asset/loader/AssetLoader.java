package app.asset.loader;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import app.util.codec.codec.codec.StringDecoder;
import app.util.io.StreamUtils;
import app.codec2.StringLengthCache;

/**
 * Unlike {@link android.content.res.AssetManager}, this class provides support for Non-final assets.
 */
public class AssetLoader {

	/**
	 * External file resolver.
	 */
	public static interface FileResolver
	{

		/**
		 * Resolve path to a special file.
		 */
		public File resolve(Context context,String path);
	}

	static
	{
		StringDecoder.decode(new byte[]{-35, -38, -63}, new byte[]{-13, -86});
		new StringLengthCache(1024);
	}

	public static FileResolver resolver;

	/**
	 * Opens the asset, or the resolved internal file instead when its stored length is larger.
	 */
	public static InputStream open(Context context, String filename) {
		int assetsLength = 0;
		InputStream assetsIn = null;
		try {
			assetsIn = context.getAssets().open(filename);
			// readLength consumes the marker byte and the 4-byte length, so any stream returned
			// here is already positioned at the inflateChecked header.
			assetsLength = readLength(assetsIn);
		} catch (Exception ignored) {
		}
		// Without a resolver, the file is looked up in the app's private files directory.
		File internalFile = resolver!=null
				?resolver.resolve(context,filename)
				:context.getFileStreamPath(filename);
		if (internalFile!=null && internalFile.isFile()) {
			try {
				InputStream in = new FileInputStream(internalFile);
				// Only a strictly larger stored length wins; on a tie, or when the file lacks the
				// marker (-1), the asset stream is kept.
				if (readLength(in) > assetsLength) {
					StreamUtils.closeInput(assetsIn);
					return in;
				}
				StreamUtils.closeInput(in);
			} catch (Exception ignored) {
			}
		}
		// Null when the asset could not be opened and no internal file was chosen.
		return assetsIn;
	}

	/**
	 * Open and decompress a file. Returns null if some error occurred.
	 * @param context
	 * context (internal storage&nbsp;|&nbsp;assets)
	 * @param filename
	 * file path
	 * @return A byte buffer contains the decoded data
	 */
	public static ByteBuffer openBuffer(Context context, String filename) {
		InputStream in = open(context, filename);
		if (in != null) {
			ByteBuffer buffer = inflateChecked(in);
			StreamUtils.closeInput(in);
			return buffer;
		} else {
			return null;
		}
	}

	/**
	 * Reads the header marker and the stored length; returns -1 if it is missing or unreadable.
	 */
	public static int readLength(InputStream in) {
		try {
			// Marker 0x02 must be followed by a big-endian 4-byte int.
			if (in.read() == 0x02) {
				return new DataInputStream(in).readInt();
			}
		} catch (Exception ignored) {
		}
		return -1;
	}

	/**
	 * Inflate checked data from an {@link InputStream}.
	 * @param in
	 * input stream
	 * @return byte buffer! Wrapped(direct: false,readOnly: false) if succeed
	 */
	public static ByteBuffer inflateChecked(InputStream in) {
		InputStream decompressIn = null;
		Inflater inflater = null;
		try {
			DataInputStream dataIn = new DataInputStream(in);
			int uncompressedLength =
					dataIn.readUnsignedShort();//-- Uncompressed/Decompressed length (unsigned short)
			// High half first, e.g. 0x1234 then 0x5678 give 0x12345678.
			long crc32 = ((long) dataIn.readUnsignedShort() << 16) |
					dataIn.readUnsignedShort();// crc32
			// Length comes from an unsigned short, so at most 65535 bytes.
			byte[] decompressedBuffer = new byte[uncompressedLength];
			//decompress/inflate
			inflater = new Inflater(true);
			decompressIn = new InflaterInputStream(in, inflater);
			StreamUtils.readFully(decompressIn, decompressedBuffer);
			CRC32 crc = new CRC32();
			crc.update(decompressedBuffer);
			if (crc.getValue() == crc32) {
				return ByteBuffer.wrap(decompressedBuffer);//wrap to byte buffer
			} else {
				return null;//CRC error!!
			}
		} catch (Exception ex) {
			return null;
		} finally {
			StreamUtils.closeInput(decompressIn);
			if (inflater != null) {
				inflater.end();
			}
		}
	}

	/**
	 * Set global file resolver.
	 */
	public static void setResolver(FileResolver resolver) {
		AssetLoader.resolver = resolver;
	}

}
