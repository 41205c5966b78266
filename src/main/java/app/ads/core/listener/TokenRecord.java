/*
 * Holds one token entry: a key, an optional value, a token with its signature, a primitive
 * timestamp and an optional boxed expiry.
 */
package app.ads.core.listener;

import kotlin.jvm.internal.Intrinsics;
import app.util.codec.codec.codec.StringDecoder;

/**
 * Defines no equals or hashCode, so two records with equal fields are still distinct objects.
 */
public class TokenRecord {

    public final String key;
    public final String value;
    public final String token;
    public final String signature;
    public final long timestamp;
    /**
     * Boxed so it can be null, unlike timestamp, which always holds a value.
     */
    public final Long expiry;

    public TokenRecord(
            String key,
            String value,
            String token,
            String signature,
            long timestamp,
            Long expiry
    ) {
        // Key, token and signature must be non-null, while value and expiry may be null; the
        // checks run before any assignment.
        Intrinsics.checkNotNull(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(token, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(signature, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.key = key;
        this.value = value;
        this.token = token;
        this.signature = signature;
        this.timestamp = timestamp;
        this.expiry = expiry;
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }

    public final String getToken() {
        return token;
    }

    public final String getSignature() {
        return signature;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final Long getExpiry() {
        return expiry;
    }
}
