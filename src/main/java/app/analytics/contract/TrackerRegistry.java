package app.analytics.contract;

import android.os.Bundle;

import app.analytics.init.AnalyticsTracker;

/**
 * Holds the tracker that analytics events go to. Until another is set, that is the analytics module
 * (app.analytics.init.AnalyticsTracker), which hands them to the event trackers (Analytics.logEvent).
 */
public final class TrackerRegistry {

    public interface Tracker {
        void onEvent(int eventId, Bundle bundle);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private volatile Tracker tracker = AnalyticsTracker.Companion.getInstance();

        public Tracker getTracker() {
            return tracker;
        }

        public void setTracker(Tracker tracker) {
            this.tracker = tracker;
        }
    }
}
