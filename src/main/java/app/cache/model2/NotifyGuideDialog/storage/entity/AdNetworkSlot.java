/*
 * Room entity mapped to the user_image table, one row per record with a generated id, two text
 * keys, optional extra text, two millisecond timestamps and an optional parent id. A second
 * constructor takes a bit mask and fills defaults for the flagged arguments before delegating to
 * the main one, so callers can omit the id, extra, the timestamps or parentId. Unlike the file's
 * other value types, equals and hashCode here compare every field.
 */
package app.cache.model2.NotifyGuideDialog.storage.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.codec.codec.codec.StringDecoder;

@Entity(tableName = "user_image")
public final class AdNetworkSlot {

    /**
     * With autoGenerate, Room treats an id of 0 as unset and lets the database assign the key on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    public final long id;
    public final String codeTwo;
    public String keyMain;
    public String extra;
    /**
     * Final and without a setter, so binding keeps its construction value, while updatedAt can be
     * changed through setUpdatedAt.
     */
    public final long binding;
    public long updatedAt;
    /**
     * Boxed so the column can hold null for records without a parent.
     */
    public Long parentId;

    public AdNetworkSlot(
        long id,
        String codeTwo,
        String keyMain,
        String extra,
        long binding,
        long updatedAt,
        Long parentId
    ) {
        this.id = id;
        this.codeTwo = codeTwo;
        this.keyMain = keyMain;
        this.extra = extra;
        this.binding = binding;
        this.updatedAt = updatedAt;
        this.parentId = parentId;
    }

    public final String getKeyMain() {
        return keyMain;
    }


    public final long getUpdatedAt() {
        return updatedAt;
    }


    public final long getId() {
        return id;
    }

    public final Long getParentId() {
        return parentId;
    }


    public final long getBinding() {
        return binding;
    }



    public final String getExtra() {
        return extra;
    }


    public final void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
    public final String getCodeTwo() {
        return codeTwo;
    }
    /**
     * Each set bit in mask replaces one argument with a default: 1 gives id 0, 8 gives null extra,
     * 16 and 32 give the current time for binding and updatedAt, and 64 gives null parentId. Bits
     * 2 and 4 are never checked, so codeTwo and keyMain are always taken as passed. For example,
     * mask 48 (16 + 32) keeps id, extra and parentId but stamps both times with the current time.
     */
    public AdNetworkSlot(
        long id,
        String codeTwo,
        String keyMain,
        String extra,
        long binding,
        long updatedAt,
        Long parentId,
        int mask,
        DefaultConstructorMarker marker
    ) {
        // The two currentTimeMillis calls run one after the other, so when both are defaulted,
        // binding and updatedAt can differ by a millisecond.
        this(
            (mask & 1) != 0 ? 0L : id,
            codeTwo,
            keyMain,
            (mask & 8) != 0 ? null : extra,
            (mask & 16) != 0 ? System.currentTimeMillis() : binding,
            (mask & 32) != 0 ? System.currentTimeMillis() : updatedAt,
            (mask & 64) != 0 ? null : parentId
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdNetworkSlot)) {
            return false;
        }
        AdNetworkSlot that = (AdNetworkSlot) o;
        if (id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(codeTwo, that.codeTwo)) {
            return false;
        }
        if (!Intrinsics.areEqual(keyMain, that.keyMain)) {
            return false;
        }
        if (!Intrinsics.areEqual(extra, that.extra)) {
            return false;
        }
        if (binding != that.binding) {
            return false;
        }
        if (updatedAt != that.updatedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(parentId, that.parentId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(id);
        // codeTwo and keyMain are hashed without null checks, unlike extra and parentId, so both
        // must be non-null here.
        result = 31 * result + codeTwo.hashCode();
        result = 31 * result + keyMain.hashCode();
        result = 31 * result + (extra == null ? 0 : extra.hashCode());
        result = 31 * result + Long.hashCode(binding);
        result = 31 * result + Long.hashCode(updatedAt);
        result = 31 * result + (parentId != null ? parentId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{91, -83, 107, -84, 93, -69, 98, -69, 109, -86, 71, -77, 111, -71, 107, -102, 108, -101, 96, -86, 103, -86, 119, -10, 103, -70, 51}, new byte[]{14, -34}) + id + StringDecoder.decode(new byte[]{-126, 110, -36, 43, -49, 34, -2, 47, -38, 38, -109}, new byte[]{-82, 78}) + codeTwo + StringDecoder.decode(new byte[]{65, -122, 14, -55, 0, -42, 31, -61, 30, -43, 61, -57, 25, -50, 80}, new byte[]{109, -90}) + keyMain + StringDecoder.decode(new byte[]{103, 126, 62, 46, 39, 49, 42, 58, 0, 59, 50, 99}, new byte[]{75, 94}) + extra + StringDecoder.decode(new byte[]{52, -87, 123, -5, 125, -24, 108, -20, 76, -32, 117, -20, 37}, new byte[]{24, -119}) + binding + StringDecoder.decode(new byte[]{-95, -4, -8, -84, -23, -67, -7, -71, -39, -75, -32, -71, -80}, new byte[]{-115, -36}) + updatedAt + StringDecoder.decode(new byte[]{-72, -22, -16, -81, -8, -81, -32, -81, -64, -93, -7, -81, -87}, new byte[]{-108, -54}) + parentId + ')';
    }
}
