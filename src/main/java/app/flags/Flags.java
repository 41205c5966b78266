/*
 * Six yes/no queries answered by DisabledFlags, EnabledFlags and ThresholdFlags.
 */
package app.flags;

public abstract interface Flags {
    boolean isVerbose();

    boolean isSampled();

    boolean isBlocked();

    boolean isTracking();

    boolean isCompressed();

    boolean isSecure();
}
