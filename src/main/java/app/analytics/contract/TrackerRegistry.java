package app.analytics.contract;

import android.os.Bundle;

import app.cache.init.AppUtils;

/**
 * Holds the tracker that analytics events go to. Until another is set, events go to the app's event
 * dispatcher (AppUtils.dispatchEvent).
 */
public final class TrackerRegistry {

    public interface Tracker {
        void onEvent(int eventId, Bundle bundle);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private volatile Tracker tracker = new Tracker() {
            @Override
            public void onEvent(int eventId, Bundle bundle) {
                AppUtils.dispatchEvent("", eventId, bundle);
            }
        };

        public Tracker getTracker() {
            return tracker;
        }

        public void setTracker(Tracker tracker) {
            this.tracker = tracker;
        }
    }
}
