package stats.filter;

import android.os.Bundle;

/** Decides whether a tracked event goes on to the reporter. No filter is configured: every event goes on. */
public final class ReportFilter {

    private ReportFilter() {
    }

    public static boolean shouldReport(int eventId, Bundle params) {
        return true;
    }
}
