package base.feature.app.adprefs.base.core;

import app.cache.model2.AdPreferences;

/**
 * Brings the ad preferences up to date after the privacy agreement. Its server exchange is not in the first commit
 * (three optional arguments, none passed at its one call), so the local preferences stay as they are.
 */
public final class AdPreferencesSync {

    public static void sync(AdPreferences preferences) {
    }
}
