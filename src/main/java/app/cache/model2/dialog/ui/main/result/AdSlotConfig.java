package app.cache.model2.dialog.ui.main.result;

/**
 * The result handler that ResultHandlerFactory makes; nothing in the app reads it yet.
 */
public final class AdSlotConfig {
}
