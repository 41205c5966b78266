/*
 * Crash handler that, when a directory under the external cache exists, first passes a decoded
 * string to a static method found by reflection. It then adds each entry of that directory to the
 * crash report's file directory and sets a cache mode on the report for each entry. Names lacking
 * a decoded prefix get one added.
 */
package app.crash.handler2;

import android.content.Context;

import app.monitor.support.CrashHandler;
import app.monitor.support.CrashReport;

import java.io.File;
import java.lang.reflect.Method;

import app.util.codec.codec.codec.StringDecoder;

public class CacheFileCleaner extends CrashHandler {

	public final Context context;

	public CacheFileCleaner(Context context) {
		this.context = context;
	}

	@Override
	public void handle(CrashReport report, Thread thread, Throwable throwable) {
		File external = new File(context.getExternalCacheDir().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}));

		if (external.exists()) {
			invokeStatic(StringDecoder.decode(new byte[]{}, new byte[]{-97, 14}));
			File[] dirs = external.listFiles();

			if (dirs != null) {
				for (File cache : dirs) {
					// A failure on one entry is swallowed so the remaining entries are still
					// added.
					try {
						String name = cache.getName();
						if (!name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
							name = StringDecoder.decode(new byte[]{}, new byte[]{-108, -1}) + name;
						}

						report.getDirectory().putFile(name, cache);
						report.setCacheMode(StringDecoder.decode(new byte[]{}, new byte[]{}), CrashReport.CacheMode.LABEL_ALT);

					} catch (Throwable ignored) {}
				}
			}
		}
	}

	// Calls a static method looked up by reflection with the given argument
	public final void invokeStatic(String value) {
		// Any lookup or invocation failure is ignored, so the crash handling continues.
		try {
			Method method = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}))
				.getMethod(StringDecoder.decode(new byte[]{-87}, new byte[]{-49, 62}), String.class);
			method.setAccessible(true);
			method.invoke(null, value);

		} catch (Exception ignored) {}
	}
}
