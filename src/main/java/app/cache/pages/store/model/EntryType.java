package app.cache.pages.store.model;

/**
 * The kinds of notice Entry builds. The first commit gives no numbers for them, so a kind's value is
 * its place in this list (a guess).
 */
public enum EntryType {
    FLAG,
    ADS,
    VIDEOS,
    EMPTY,
    VALUE,
    OWNER,
    SIZE;

    public final int getValue() {
        return ordinal();
    }
}
