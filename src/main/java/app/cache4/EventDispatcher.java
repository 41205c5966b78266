/*
 * Runs stats events off the caller's thread on the shared ThreadPools executor. On the worker,
 * ReportFilter.shouldReport is asked first and can drop the event. An event whose name equals
 * either of two decoded names goes to Reporter's processSpecialEvent; every other event goes to
 * processEvent.
 */
package app.cache4;

import android.os.Bundle;

import app.util.codec.codec.codec.StringDecoder;
import stats.core.Reporter;
import app.monitor.ThreadPools;
import stats.filter.ReportFilter;

public class EventDispatcher {
    public static void report(String eventName, int eventId, int eventType, String firstExtra, String secondExtra, Bundle params, long timestamp, boolean firstFlag, boolean secondFlag, int extraCode) {
        // Drop the event when the executor's queue is already full.
        if (ThreadPools.executor.getQueue().size() < 1023) {
            ThreadPools.executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (!ReportFilter.shouldReport(eventId, params)) {
                        return;
                    }
                    if (!StringDecoder.decode(new byte[0], new byte[]{-124, 51}).equals(eventName)
                            && !StringDecoder.decode(new byte[0], new byte[]{-23, -122}).equals(eventName)) {
                        // Both Reporter calls take the arguments in another order than report
                        // does: params comes third, extraCode comes before timestamp, and the two
                        // extras come last.
                        Reporter.getInstance().processEvent(eventName, eventId, params, eventType, extraCode, timestamp, firstFlag, secondFlag, firstExtra, secondExtra);
                    } else {
                        Reporter.getInstance().processSpecialEvent(eventName, eventId, params, eventType, extraCode, timestamp, firstFlag, secondFlag, firstExtra, secondExtra);
                    }
                }
            });
        }
    }
}
