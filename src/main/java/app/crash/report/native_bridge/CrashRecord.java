/*
 * Holds one crash entry's id, time, stack text, status flags and count, ordered by timestamp.
 */
package app.crash.report.native_bridge;

public final class CrashRecord implements Comparable {
    public long recordId = -1;
    public long timestamp = -1;
    public String stackTrace = null;
    public boolean uploaded = false;
    public boolean local = false;
    public int count = 0;

    @Override
    public final int compareTo(Object obj) {
        CrashRecord crashRecord = (CrashRecord) obj;
        if (crashRecord != null) {
            // A positive difference or a null argument returns 1, a negative one -1, an equal one
            // 0; timestamps 5 versus 9 give -1.
            long j = this.timestamp - crashRecord.timestamp;
            if (j <= 0) {
                return j < 0 ? -1 : 0;
            }
        }
        return 1;
    }
}
