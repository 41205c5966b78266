package app.cache.model2.NotifyGuideDialog.entities.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "user_video")
public final class UserVideo {
    /**
     * A zero id lets Room assign the key on insert; the mask constructor supplies that zero when
     * bit 0x1 is set.
     */
    @PrimaryKey(autoGenerate = true)
    public final long id;
    public final String codeTwo;
    public String keyMain;
    public long length;
    public long size;
    public String path;
    public String title;
    public final long createdAt;
    public long updatedAt;
    /**
     * Boxed Long so the column can hold null, which the mask constructor supplies under bit 0x200
     * and which equals, hashCode and toString each handle.
     */
    public Long deletedAt;

    public UserVideo(long id, String codeTwo, String keyMain, long length, long size, String path, String title, long createdAt, long updatedAt, Long deletedAt) {
        this.id = id;
        this.codeTwo = codeTwo;
        this.keyMain = keyMain;
        this.length = length;
        this.size = size;
        this.path = path;
        this.title = title;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
    }

    public final long getLength() {
        return this.length;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getCodeTwo() {
        return this.codeTwo;
    }

    public final void setPath(String value) {
        this.path = value;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final String getKeyMain() {
        return this.keyMain;
    }

    public final long getSize() {
        return this.size;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Long getDeletedAt() {
        return this.deletedAt;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setTitle(String value) {
        this.title = value;
    }

    // Replaces the arguments flagged in defaultsMask with their default values.
    public UserVideo(long id, String codeTwo, String keyMain, long length, long size, String path, String title, long createdAt,
            long updatedAt, Long deletedAt, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 0x181 gives id 0 and stamps both times from two separate
        // System.currentTimeMillis calls, so createdAt and updatedAt can differ by a millisecond;
        // bits 0x2 through 0x10 are never tested, so codeTwo, keyMain, length and size always pass
        // through.
        this((defaultsMask & 1) != 0 ? 0L : id, codeTwo, keyMain, length, size, (defaultsMask & 0x20) != 0 ? null : path,
                (defaultsMask & 0x40) != 0 ? null : title,
                (defaultsMask & 0x80) != 0 ? System.currentTimeMillis() : createdAt,
                (defaultsMask & 0x100) != 0 ? System.currentTimeMillis() : updatedAt,
                (defaultsMask & 0x200) != 0 ? null : deletedAt);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserVideo)) {
            return false;
        }
        UserVideo myTuple = (UserVideo) obj;
        if (this.id != myTuple.id) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so the
        // nullable path, title and deletedAt compare the same way below.
        if (!Intrinsics.areEqual(this.codeTwo, myTuple.codeTwo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyMain, myTuple.keyMain)) {
            return false;
        }
        if (this.length != myTuple.length) {
            return false;
        }
        if (this.size != myTuple.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, myTuple.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, myTuple.title)) {
            return false;
        }
        if (this.createdAt != myTuple.createdAt) {
            return false;
        }
        if (this.updatedAt != myTuple.updatedAt) {
            return false;
        }
        return Intrinsics.areEqual(this.deletedAt, myTuple.deletedAt);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the fields in the same order as equals; Long.hashCode mixes
        // the high and low halves of each long, so a length of 5 contributes 5.
        int base = ((((((((Long.hashCode(this.id) * 31) + this.codeTwo.hashCode()) * 31) + this.keyMain.hashCode()) * 31) + Long.hashCode(this.length)) * 31) + Long.hashCode(this.size)) * 31;
        String pathValue = this.path;
        // A null path contributes 0 before the next multiply, keeping the hash defined while path
        // is unset.
        int withPath = (base + (pathValue == null ? 0 : pathValue.hashCode())) * 31;
        String titleValue = this.title;
        int withUpdatedAt = (((((withPath + (titleValue == null ? 0 : titleValue.hashCode())) * 31) + Long.hashCode(this.createdAt)) * 31) + Long.hashCode(this.updatedAt)) * 31;
        Long deletedValue = this.deletedAt;
        // deletedAt is added last with no trailing multiply, and a null value contributes 0.
        return withUpdatedAt + (deletedValue != null ? deletedValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Joins decoded label strings with all ten fields in declaration order, ending with ')'; a
        // null path, title or deletedAt prints as "null" through string concatenation.
        return StringDecoder.decode(new byte[]{65, -108, 113, -107, 66, -114, 112, -126, 123, -93, 118, -94, 122, -109, 102, -98, 60, -114, 112, -38}, new byte[]{20, -25}) + this.id + StringDecoder.decode(new byte[]{44, 77, 114, 8, 97, 1, 80, 12, 116, 5, 61}, new byte[]{0, 109}) + this.codeTwo + StringDecoder.decode(new byte[]{22, 5, 89, 74, 87, 85, 72, 64, 73, 86, 106, 68, 78, 77, 7}, new byte[]{58, 37}) + this.keyMain + StringDecoder.decode(new byte[]{-70, 116, -11, 53, -30, 7, -30, 53, -28, 32, -37, 39, -85}, new byte[]{-106, 84}) + this.length + StringDecoder.decode(new byte[]{42, -85, 101, -22, 114, -50, 104, -17, 75, -8, 59}, new byte[]{6, -117}) + this.size + StringDecoder.decode(new byte[]{31, -32, 94, -92, 6, -3}, new byte[]{51, -64}) + this.path + StringDecoder.decode(new byte[]{95, 61, 22, 101, 7, 111, 18, 84, 29, 123, 28, 32}, new byte[]{115, 29}) + this.title + StringDecoder.decode(new byte[]{66, 120, 13, 42, 11, 57, 26, 61, 58, 49, 3, 61, 83}, new byte[]{110, 88}) + this.createdAt + StringDecoder.decode(new byte[]{54, 89, 111, 9, 126, 24, 110, 28, 78, 16, 119, 28, 39}, new byte[]{26, 121}) + this.updatedAt + StringDecoder.decode(new byte[]{-67, 36, -11, 97, -3, 97, -27, 97, -59, 109, -4, 97, -84}, new byte[]{-111, 4}) + this.deletedAt + ')';
    }
}
