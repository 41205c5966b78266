/*
 * Keeps one shared, mutable label: the static instance and Companion.getInstance give the same
 * object, and label is empty until a caller assigns it.
 */
package app.cache.pages.store.model;

/**
 * Holds the label that the value notice shows.
 */
public final class EntryCache {
    public static final Companion Companion = new Companion();
    public static final EntryCache instance = new EntryCache();

    public String label = "";

    public final String getLabel() {
        return label;
    }

    public static final class Companion {
        public final EntryCache getInstance() {
            return instance;
        }
    }
}
