package app.storage2;

import java.nio.charset.StandardCharsets;

import app.codec.hash.Base64Codec;

/** The stored form of a module name (column m_n of tables a and m_t): its UTF-8 bytes in Base64; null stays null. */
public final class Codec {
    public static final Encoder Companion = new Encoder();

    private Codec() {
    }

    public static final class Encoder {
        private Encoder() {
        }

        public final String encode(String name) {
            return name == null ? null : Base64Codec.encodeBase64(name.getBytes(StandardCharsets.UTF_8));
        }
    }
}
