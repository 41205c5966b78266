package app.core.shared;

import android.os.Bundle;

import app.core.support.Analytics;

/**
 * Records a saved state: the values go out as event `index` of the tracker named by key.
 */
public final class StateStore {

    private StateStore() {
    }

    public static void putState(String key, int index, Bundle values) {
        Analytics.create(key).withExtras(index, values);
    }
}
