package app.cache.model.model.analytics;

/**
 * Holds the daily limit that AdCounter counts uses against while ad preferences are on.
 */
public final class AnalyticsConfig {
    public static final Companion Companion = new Companion();
    public static final AnalyticsConfig instance = new AnalyticsConfig();

    public int limit = 0;

    public final int getLimit() {
        return limit;
    }

    public static final class Companion {
        public final AnalyticsConfig getInstance() {
            return instance;
        }
    }
}
