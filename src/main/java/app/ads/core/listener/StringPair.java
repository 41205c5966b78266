/*
 * Immutable holder of two nullable strings with value equality, used as AdPayload metadata.
 */
package app.ads.core.listener;

import kotlin.jvm.internal.Intrinsics;
import app.util.codec.codec.codec.StringDecoder;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair that = (StringPair) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to String.equals.
        if (!Intrinsics.areEqual(first, that.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(second, that.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Either part may be null and then counts as 0; for example, (null, null) hashes to 0 and
        // (null, s) to s.hashCode().
        int result = (first == null) ? 0 : first.hashCode();
        result = 31 * result + ((second == null) ? 0 : second.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds a decoded prefix, then first, a decoded separator, second and a closing
        // parenthesis; a null part is appended as the text null.
        StringBuilder stringBuilder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{54, -23}));
        stringBuilder.append(first);
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{-3, 51}));
        stringBuilder.append(second);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
