/*
 * Publishes one shared Holder, created in the static initializer, which serves as an
 * IFloatCallback key; the decoder call there runs only for its side effects.
 */
package ads.banner.loader.network.config;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.codec.codec.codec.StringDecoder;

public class AdNetworkSlot implements IFloatCallback {
    public static final Holder INSTANCE;

    static {
        // The decoded value is not kept.
        StringDecoder.decode(new byte[] {},
                new byte[] { 68, -40 });
        INSTANCE = new Holder(null);
    }

    public static final class Holder implements IFloatCallback.Key {
        public Holder() {}

        /**
         * The marker is ignored; this overload only lets the initializer construct through null.
         */
        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
