/*
 * Declares one method that returns an integer position for implementing types.
 */
package app.model2;

public interface Indexed {
    int index();
}
