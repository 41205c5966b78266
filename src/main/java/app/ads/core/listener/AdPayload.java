/*
 * Immutable value that pairs a required load priority with optional string-pair metadata, and
 * AdListener.onAdLoaded receives it. The second constructor applies defaults through a bit mask
 * and then forwards to the main one. Equality, hashing and the string form each combine both
 * fields.
 */
package app.ads.core.listener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.codec.codec.codec.StringDecoder;

public final class AdPayload {

    public final LoadPriority priority;
    public final StringPair metadata;

    public AdPayload (
            LoadPriority priority,
            StringPair metadata) {
        // Rejects a null priority before any field is set, so hashCode can call priority.hashCode
        // without a null check.
        Intrinsics.checkNotNull(priority, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.priority = priority;
        this.metadata = metadata;
    }

    public final LoadPriority getPriority() {
        return priority;
    }

    public final StringPair getMetadata() {
        return metadata;
    }

    // Bit 2 of the mask selects the default (null) metadata.
    public AdPayload(
            LoadPriority priority,
            StringPair metadata,
            int defaultMask,
            DefaultConstructorMarker adModel
    ) {
        // For example, a mask of 2 or 3 drops the passed metadata, while 0 or 1 keeps it; no other
        // bit is tested.
        this(
                priority,
                (defaultMask & 2) != 0 ? null : metadata
        );
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdPayload)) {
            return false;
        }
        AdPayload that = (AdPayload) obj;
        // Priority is compared by identity with != rather than with equals.
        if (priority != that.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(metadata, that.metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = priority.hashCode();
        // Null metadata hashes as 0, which agrees with areEqual treating two nulls as equal.
        result = 31 * result + ((metadata == null) ? 0 : metadata.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{121, 115}));
        stringBuilder.append(priority);
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{37, 89}));
        stringBuilder.append(metadata);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
