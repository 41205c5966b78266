package app.data.cache.prefs.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.util.codec.codec.codec.StringDecoder;

/**
 * The cipher of the encrypted preference values (app.data.cache.prefs.util): AES over the SHA-256
 * of the key, stored as Base64. A guess: no file shows the cipher. The key is a decoder call written for this
 * build that no first-commit line holds: a guess too, not a hidden value.
 */
public final class PrefsCipher {
    private PrefsCipher() {}

    public static String getKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String encrypt(String key, String value) throws Exception {
        byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(value.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String stored) throws Exception {
        byte[] out = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(stored, Base64.NO_WRAP));
        return new String(out, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(digest, "AES"));
        return cipher;
    }
}
