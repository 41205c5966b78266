package app.upload.dao;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "upload_work")
public final class UploadWork {

    /**
     * A null id is bound as NULL on insert, which lets SQLite assign the next key.
     */
    @PrimaryKey(autoGenerate = true)
    public final Integer id;

    @ColumnInfo(name = "file_name") public String codeTwo;

    @ColumnInfo(name = "upload_date") public String keyMain;

    @Ignore public WorkInfo workInfo;

    public UploadWork(
            Integer id,
            String codeTwo,
            String keyMain) {
        this.id = id;
        this.codeTwo = codeTwo;
        this.keyMain = keyMain;
        this.workInfo = WorkInfo.DEFAULT;
    }

    public final WorkInfo getWorkInfo() {
        return workInfo;
    }

    public final void setCodeTwo(String codeTwo) {
        this.codeTwo = codeTwo;
    }

    public final String getKeyMain() {
        return keyMain;
    }

    public final Integer getId() {
        return id;
    }

    public final String getCodeTwo() {
        return codeTwo;
    }

    public final void setKeyMain(String keyMain) {
        this.keyMain = keyMain;
    }

    public final void setWorkInfo(WorkInfo workInfo) {
        this.workInfo = workInfo;
    }

    // Each set bit in i replaces the matching argument with null.
    public UploadWork(Integer id, String codeTwo, String keyMain, int i, DefaultConstructorMarker dialogHelper) {
        this((i & 1) != 0 ? (Integer) null : id ,
                (i & 2) != 0 ? (String) null : codeTwo,
                (i & 4) != 0 ? (String) null : keyMain);
    }

    public UploadWork() {
        // Mask 7 is binary 111, so bits 1, 2 and 4 are all set and id, codeTwo and keyMain all
        // become null.
        this(null, null, null, 7, null);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadWork)) {
            return false;
        }
        final UploadWork other = (UploadWork) obj;
        // Intrinsics.areEqual counts two nulls as equal, so two entities whose fields are all null
        // compare equal.
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(codeTwo, other.codeTwo)) {
            return false;
        }
        if (!Intrinsics.areEqual(keyMain, other.keyMain)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields add 0; for example, id 2 with both strings null gives 2, then 62, then 1922.
        var result = id == null ? 0 : id.hashCode();
        result = result * 31;
        result += codeTwo == null ? 0 : codeTwo.hashCode();
        result = result * 31;
        result += keyMain == null ? 0 : keyMain.hashCode();

        return result;
    }

    @Override
    public String toString() {
        // Joins three decoded prefixes with the field values and a closing parenthesis; workInfo
        // does not appear.
        return StringDecoder.decode(new byte[]{}, new byte[]{-119,113}) + id + StringDecoder.decode(new byte[]{}, new byte[]{62,-26}) + codeTwo + StringDecoder.decode(new byte[]{}, new byte[]{96,32}) + keyMain + ')';
    }
}
