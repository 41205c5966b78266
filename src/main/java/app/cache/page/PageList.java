/*
 * Wraps a list of WeightedText items that must not be null. The list reference is stored as given,
 * so changes made through the caller's reference show up here. Equality and hashing delegate to
 * the list, so two holders match when their lists are equal element by element and in the same
 * order.
 */
package app.cache.page;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.cache.page2.WeightedText;
import app.util.codec.codec.codec.StringDecoder;

/**
 * Simple immutable holder for a list of items.
 */
public final class PageList {

    public final List<WeightedText> items;

    /**
     * Creates a new holder for the given items.
     *
     * @param items the items, must not be null.
     */
    public PageList(final List<WeightedText> items) {
        // Throws before assignment when items is null, with a decoded message.
        Intrinsics.checkNotNull(items, StringDecoder.decode(new byte[]{61,
                56, 40, 50, 40, 29, 36, 34, 57}, new byte[]{77, 81}));
        this.items = items;
    }

    public final List<WeightedText> getItems() {
        return items;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof PageList)) return false;
        final PageList that = (PageList) o;
        return Intrinsics.areEqual(items, that.items);
    }

    @Override
    public int hashCode() {
        return items != null ? items.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Decoded prefix, then the list's own toString, then a decoded suffix.
        return StringDecoder.decode(new byte[]{96,
                -86, 120, -95, 97, -16, 94, -19, 111, -4, 76, -9, 5, -23, 68, -4, 78, -4, 97, -16, 94, -19, 16},
                new byte[]{45, -103}) + items +
                StringDecoder.decode(new byte[]{-86},
                new byte[]{-125, -52});
    }
}
