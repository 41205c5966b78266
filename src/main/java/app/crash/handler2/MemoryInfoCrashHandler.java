/*
 * Crash handler that stores used and maximum JVM heap sizes, formatted as text, in the report's
 * store. For an OutOfMemoryError it also writes a heap dump into the report's directory, if free
 * space on the data partition exceeds used heap plus 100 MB. The static helpers compute that free
 * space and format the byte counts.
 */
package app.crash.handler2;

import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;

import app.monitor.support.CrashHandler;
import app.monitor.support.CrashReport;

import java.io.IOException;

import app.util.codec.codec.codec.StringDecoder;

public class MemoryInfoCrashHandler extends CrashHandler {

	public static boolean isLogFile(String mKey) {
		return StringDecoder.decode(new byte[]{}, new byte[]{-112, -22}).equals(mKey);
	}

	public static long availableStorage() {
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		// The long-returning StatFs methods exist from API 18; older versions widen the int values
		// to long before multiplying so the product cannot overflow.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
			? stat.getBlockSizeLong() * stat.getAvailableBlocksLong()
			: (long) stat.getBlockSize() * (long) stat.getAvailableBlocks();
	}

	public static String formatSize(long size) {
		String suffix = null;

		// Divides by 1024 at most twice with integer truncation, e.g. 5,000,000 becomes 4882 and
		// then 4 with the second suffix; values under 1024 get no suffix.
		if (size >= 1024) {
			suffix = StringDecoder.decode(new byte[]{100, -102}, new byte[]{47, -40});
			size /= 1024;

			if (size >= 1024) {
				suffix = StringDecoder.decode(new byte[]{36, -90}, new byte[]{105, -28});
				size /= 1024;
			}
		}

		StringBuilder buf = new StringBuilder(Long.toString(size));

		if (suffix != null) {
			buf.append(suffix);
		}

		return buf.toString();
	}

	@Override
	public void handle(CrashReport report, Thread thread, Throwable throwable) {
		Runtime runtime = Runtime.getRuntime();
		// Used heap is the currently allocated heap minus its free part, measured against the
		// current heap and not the maximum.
		long used = runtime.totalMemory() - runtime.freeMemory();
		long max = runtime.maxMemory();
		report.getStore().putValue(StringDecoder.decode(new byte[]{}, new byte[]{69, -41}), formatSize(used));
		report.getStore().putValue(StringDecoder.decode(new byte[]{}, new byte[]{-29, 98}), formatSize(max));

		// An IOException while dumping is ignored, so the heap values already stored stay in the
		// report.
		try {
			long storage = availableStorage();
			boolean isOutOfMemoryError = throwable instanceof OutOfMemoryError;
			// Dump the heap only when storage has room for it plus a 100 MB margin
			if (isOutOfMemoryError && storage > used + 100 * 1024 * 1024) {
				Debug.dumpHprofData(report.getDirectory().getFile(StringDecoder.decode(new byte[]{}, new byte[]{})).getAbsolutePath());
				report.setCacheMode(StringDecoder.decode(new byte[]{}, new byte[]{}), CrashReport.CacheMode.ALWAYS);
			}

		} catch (IOException ignored) {}
	}
}
