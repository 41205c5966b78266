package app.feature.core.core;

/**
 * Kinds of practice items.
 */
public final class Practice {

    private Practice() {
    }

    /** Kind of a practice item; the practice queue counts `binding` items apart from the rest. */
    public enum ItemType {
        binding
    }
}
