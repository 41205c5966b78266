/*
 * Holds one fixed integer constant, adSlotId, for the splash package.
 */
package app.ui.base.styleids.splash;

public final class AdSlotConfig {
    public static final int adSlotId = 2131559394;
}
