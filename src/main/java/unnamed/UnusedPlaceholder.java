package unnamed;

/**
 * Carries no fields, so every instance behaves the same way.
 */
public class UnusedPlaceholder {
    public UnusedPlaceholder() {
        // This is blank
    }
}
