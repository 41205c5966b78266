/*
 * Crash handler that defers to an optional CrashReporter: resolve returns HANDLED only when the
 * reporter is set and its onCrash returns true, and handle flushes a set reporter.
 */
package app.crash.handler2;

import app.monitor.support.CrashHandler;
import app.monitor.support.CrashReport;
import app.monitor.support.CrashReporter;

public class ChainedCrashHandler extends CrashHandler {

	public CrashReporter crashReporter;

	@Override
	public CrashHandler.HandleResult resolve(Thread thread, Throwable throwable) {
		return crashReporter != null && crashReporter.onCrash(thread, throwable)
			? CrashHandler.HandleResult.HANDLED : CrashHandler.HandleResult.UNHANDLED;
	}

	@Override
	public void handle(CrashReport report, Thread thread, Throwable throwable) {
		if (crashReporter != null) {
			crashReporter.flush();
		}
	}
}
