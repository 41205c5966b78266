package app.sdk.modules.common.core;

public final class AbstractRecordExporter {
    /**
     * Wraps an int id.
     *
     * @param id An ID
     * @return An {@link AdSlotConfig} holding the id
     */
    public static final AdSlotConfig ofInt(int id) {
        return new app.sdk.modules.common.core.AdSlotConfig(id);
    }

    /**
     * Wraps a long id.
     *
     * @param id An ID
     * @return An {@link AdNetworkSlot} holding the id
     */
    public static final app.sdk.modules.common.core.AdNetworkSlot DATA_KEY_PREFIX(long id) {
        return new app.sdk.modules.common.core.AdNetworkSlot(id);
    }
}
