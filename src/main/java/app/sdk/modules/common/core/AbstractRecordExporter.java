package app.sdk.modules.common.core;

import app.sdk.core.IntValue;
import app.sdk.core.LongValue;

public final class AbstractRecordExporter {
    /**
     * Wraps an int id.
     *
     * @param id An ID
     * @return An {@link IntValue} holding the id
     */
    public static final IntValue ofInt(int id) {
        return new IntValue(id);
    }

    /**
     * Wraps a long id.
     *
     * @param id An ID
     * @return An {@link LongValue} holding the id
     */
    public static final LongValue DATA_KEY_PREFIX(long id) {
        return new LongValue(id);
    }
}
