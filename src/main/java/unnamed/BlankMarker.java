/*
 * Declares an empty class with only a public no-argument constructor.
 */
package unnamed;

public class BlankMarker {
    public BlankMarker() {
    }
}
