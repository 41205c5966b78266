/*
 * Routes debug, warning and error messages to one static LogSink; with no sink set every call does
 * nothing, and format arguments reach the sink unformatted.
 */
package app.logger.anim.interpolate;

public class Log2  {
	public interface LogSink {
		public void d(String tag, String msg, Object ... args);
		public void w(String tag, String msg, Object ... args);
		public void e(String tag, String msg, Object ... args);
		public void printErrStackTrace(String tag, Throwable throwable, String msg, Object ... args);
	} // Interface LogSink


    public static void debug(String tag, String msg, Object ... args) {
			// One read into a local keeps the null check and the call on the same sink if logSink
			// is reassigned meanwhile.
			LogSink sink = logSink;
			if (sink != null) sink.d(tag, msg, args);
    } // debug()


    public static void warn(String tag, String msg, Object ... args) {
			LogSink sink = logSink;
			if (sink != null) sink.w(tag, msg, args);
    } // warn()


	public static void errorWithStackTrace(String tag, Throwable throwable, String msg, Object ... args) {
		LogSink sink = logSink;
		if (sink != null) sink.printErrStackTrace(tag, throwable, msg, args);
	} // errorWithStackTrace()


    public static void error(String tag, String msg, Object ... args) {
			LogSink sink = logSink;
			if (sink != null) sink.e(tag, msg, args);
    } // error()

	public static LogSink logSink;
} // class Log2
