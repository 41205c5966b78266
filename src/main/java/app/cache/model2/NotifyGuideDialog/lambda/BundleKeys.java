/*
 * Persists one string under a fixed decoded key in an MMKV store opened by a decoded ID in mode 2.
 * Companion.getInstance returns the lazily made singleton. init must call MMKV.initialize with a
 * context before load or save, because MMKV rejects mmkvWithID until it is initialized.
 */
package app.cache.model2.NotifyGuideDialog.lambda;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.util.codec.codec.codec.StringDecoder;

public final class BundleKeys {
    public static final AdSlotConfig Companion = new AdSlotConfig(null);
    public static final Lazy<BundleKeys> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, BundleKeys$1.INSTANCE);
    public final String key = StringDecoder.decode(new byte[]{}, new byte[]{-107, -61});

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    public final String load() {
        String str = MMKV.mmkvWithID(StringDecoder.decode(new byte[]{}, new byte[]{}), 2)
                .getString(this.key, "");
        // A null from MMKV becomes an empty string, so callers cannot tell a stored empty value
        // from a missing key.
        return str != null ? str : "";
    }

    public final void save(String data) {
        // Mode 2: storage shared across processes
        MMKV mmkv = MMKV.mmkvWithID(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        mmkv.putString(this.key, data);
        mmkv.apply();
    }

    public final void init(Context context) {
        MMKV.initialize(context);
    }

    public static final class AdSlotConfig {
        public AdSlotConfig() {
        }

        public final BundleKeys getInstance() {
            return (BundleKeys) BundleKeys.getLazyInstance().getValue();
        }

        public AdSlotConfig(DefaultConstructorMarker marker) {
            this();
        }
    }
}
