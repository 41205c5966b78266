package app.iap.boot;

import android.app.Application;

import app.analytics.contract.TrackerRegistry;

/** An analytics module: set up with the application and a key, told when the app is ready, handed each event. */
public interface LifecycleCallbacks extends TrackerRegistry.Tracker {
    void init(Application application, String key);

    void onReady();
}
