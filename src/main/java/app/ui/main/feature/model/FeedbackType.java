package app.ui.main.feature.model;

/**
 * What a feedback is about: the app in general, or a generated result; picks the tags offered.
 */
public enum FeedbackType {
    DEFAULT,
    GENERAL,
    RESULT,
    RESULT_DETAIL;

    public static final Companion Companion = new Companion();

    public static final class Companion {

        /** The name the feedback report carries. */
        public String nameOf(FeedbackType type) {
            return type.name().toLowerCase(java.util.Locale.ROOT);
        }
    }
}
