/*
 * Common contract for entries that expose an integer type and a message.
 */
package app.sdk.core.cache.memo;

public interface BundleKeys {

    int getType();

    String describe();
}
