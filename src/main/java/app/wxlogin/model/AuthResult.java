/*
 * Immutable, serializable result holding a code, a payload, a message and a token, in the shape of
 * a Kotlin data class. The constructor rejects null data, message or token. equals compares all
 * four fields. hashCode folds them together with multiplier 31, and toString joins decoded labels
 * with the field values.
 */
package app.wxlogin.model;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;

public final class AuthResult implements Serializable {
    public final int code;
    public final Object data;
    public final String token;
    public final String message;

    public AuthResult(int code, Object data, String message, String token) {
        // Intrinsics.checkNotNull throws NullPointerException on null. That guarantee lets
        // hashCode call hashCode on all three references directly.
        Intrinsics.checkNotNull(data, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(message, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(token, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.code = code;
        this.data = data;
        this.message = message;
        this.token = token;
    }

    // Default-arguments constructor: bit 4 of the mask replaces the message with ""
    public AuthResult(int code, Object data, String message, String token, int mask, DefaultConstructorMarker marker) {
        // Only the 4 bit matters. A mask of 5 gives 5 & 4 = 4, so the message becomes "". A mask
        // of 3 gives 0, so the passed message is kept.
        this(code, data, (mask & 4) != 0 ? "" : message, token);
    }

    public final int getCode() {
        return this.code;
    }

    public final Object getData() {
        return this.data;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AuthResult)) {
            return false;
        }
        AuthResult other = (AuthResult) object;
        // The code is compared by value. The other fields use Intrinsics.areEqual, which is a
        // null-safe equals.
        return this.code == other.code
                && Intrinsics.areEqual(this.data, other.data)
                && Intrinsics.areEqual(this.message, other.message)
                && Intrinsics.areEqual(this.token, other.token);
    }

    @Override
    public int hashCode() {
        // With code 1 and field hashes a, b and c, the result is ((31 + a) * 31 + b) * 31 + c.
        // Overflow wraps silently in int arithmetic.
        return ((this.code * 31 + this.data.hashCode()) * 31 + this.message.hashCode()) * 31
                + this.token.hashCode();
    }

    @Override
    public String toString() {
        // Only the closing parenthesis is a literal. Each label before a value is decoded at call
        // time.
        return StringDecoder.decode(new byte[]{}, new byte[]{-65, -24}) + this.code
                + StringDecoder.decode(new byte[]{}, new byte[]{8, -94}) + this.data
                + StringDecoder.decode(new byte[]{}, new byte[]{-117, 32}) + this.message
                + StringDecoder.decode(new byte[]{}, new byte[]{40, -48}) + this.token + ")";
    }
}
