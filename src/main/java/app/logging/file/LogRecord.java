/*
 * Holds the fields of one log entry and formats them as one comma-separated line whose timestamp
 * is taken when toString is called, not when the record is built.
 */
package app.logging.file;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.core.logging.support.util.StringChecks;

final public class LogRecord {
    public String thread;
    public String level;
    public String source;
    public String extra;
    public String message;
    public String detail;
    public String stack;

    public LogRecord(
            String thread,
            String level,
            String source,
            String extra,
            String message,
            String detail,
            String stack) {
        this.thread = thread;
        this.level = level;
        this.source = source;
        this.extra = extra;
        this.message = message;
        this.detail = detail;
        this.stack = stack;
    }

    @Override
    final public String toString() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        // Fields follow the timestamp in declaration order; message, detail and stack keep only
        // their first 20 characters, so a 25-character message prints 20, and a null among the
        // first four fields prints as null.
        final StringBuffer sb = new StringBuffer(sdf.format(Calendar.getInstance().getTime()))
                .append("," + thread)
                .append("," + level)
                .append("," + source)
                .append("," + extra)
                .append("," + (!StringChecks.isEmpty(message) && message.length() >= 20 ? message.substring(0, 20) : message))
                .append("," + (!StringChecks.isEmpty(detail) && detail.length() >= 20 ? detail.substring(0, 20) : detail))
                .append("," + (!StringChecks.isEmpty(stack) && stack.length() >= 20 ? stack.substring(0, 20) : stack));
        return sb.toString();
    }
}
