package app.cache.pages.store.style;

/**
 * The look of a notice, one per kind of notice that Entry builds.
 */
public enum EntryStyle {
    FLAG,
    ADS,
    VIDEOS,
    EMPTY,
    VALUE,
    OWNER,
    SIZE;

    public static final Companion Companion = new Companion();

    public static final class Companion {

        /** The style to use for the given one; none given means the empty notice's style. */
        public final EntryStyle resolve(EntryStyle style) {
            return style != null ? style : EMPTY;
        }
    }
}
