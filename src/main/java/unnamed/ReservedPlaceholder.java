package unnamed;

/**
 * Declares no fields or methods beyond its empty public constructor.
 */
public class ReservedPlaceholder {
    public ReservedPlaceholder() {
        // This is blank
    }
}
