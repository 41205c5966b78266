/*
 * Throws IllegalArgumentException with the given message when obj is null, and otherwise returns
 * silently.
 */
package app.codec.hash;

public class Preconditions {
    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
