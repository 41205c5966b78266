/*
 * Declares an empty final class with no fields or methods.
 */
package app.cache2;

public final class Phase {
}
