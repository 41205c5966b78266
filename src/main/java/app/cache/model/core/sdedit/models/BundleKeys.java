/*
 * Reads and writes a boolean flag in PreferenceStore through one shared instance, decoding the
 * preference key from bytes on every call.
 */
package app.cache.model.core.sdedit.models;

import app.data.store.PreferenceStore;
import app.util.codec.codec.codec.StringDecoder;

public final class BundleKeys {
    public static final BundleKeys INSTANCE = new BundleKeys();

    public final boolean isEnabled() {
        // Passes false as the fallback value for the lookup.
        return PreferenceStore.INSTANCE.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{109, 49}), false);
    }

    public final void setEnabled(boolean z) {
        // Decodes its key from its own byte array.
        PreferenceStore.INSTANCE.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{45, 123}), z);
    }
}
