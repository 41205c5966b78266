package app.ads.core.listener;

import core.sdk.main.options.SdkOptions;

/**
 * Whether ads may load, and in which mode, as set by the app's mode provider (SdkInitializer.setModeProvider).
 * Before a provider is set, ad loading is disabled.
 */
public final class FeatureGate {

    public enum State {
        ENABLED, DISABLED
    }

    public enum Flags {
        DEFAULT_FLAG_NAME, ALT_FLAG_NAME
    }

    /** Gives the current SDK mode. */
    public interface StatusProvider {
        SdkOptions.Mode getMode();
    }

    public static volatile StatusProvider provider;

    private FeatureGate() {
    }

    public static void init(StatusProvider statusProvider) {
        provider = statusProvider;
    }

    public static State getState() {
        return provider == null ? State.DISABLED : State.ENABLED;
    }

    /** ALT_FLAG_NAME in test mode: loaders answer at once without asking the SDK. */
    public static Flags currentFlag() {
        StatusProvider current = provider;
        SdkOptions.Mode mode = current == null ? null : current.getMode();
        return mode != null && mode.isTest() ? Flags.ALT_FLAG_NAME : Flags.DEFAULT_FLAG_NAME;
    }
}
