package app.cache.pages.store.model.local;

/**
 * Holds the summary line that the flag and size notices show.
 */
public final class LocalStore {
    public static final Companion Companion = new Companion();
    public static final LocalStore instance = new LocalStore();

    public String summary = "";

    public final String getSummary() {
        return summary;
    }

    public static final class Companion {
        public final LocalStore getInstance() {
            return instance;
        }
    }
}
