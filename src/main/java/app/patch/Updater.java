/*
 * An empty generic interface that declares no methods.
 */
package app.patch;

public interface Updater<T> {}
