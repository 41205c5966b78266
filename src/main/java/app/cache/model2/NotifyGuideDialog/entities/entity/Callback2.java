package app.cache.model2.NotifyGuideDialog.entities.entity;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "recent_photo")
public final class Callback2 {
    /**
     * Passing 0 lets Room assign the key on insert, since with autoGenerate a zero int key counts
     * as unset.
     */
    @PrimaryKey(autoGenerate = true)
    public final int id;
    public final String codeTwo;
    public final String keyMain;
    public final long time;
    /**
     * With the schema default of 0, a row stored without binding reads back as a non-video, so
     * getDuration returns 0 for it.
     */
    @ColumnInfo(defaultValue = "0")
    public final int binding;
    /**
     * Starts as the empty string rather than null and is changed only through setValue.
     */
    public String value;

    public Callback2(int id, String codeTwo, String keyMain, long time, int binding) {
        this.id = id;
        this.codeTwo = codeTwo;
        this.keyMain = keyMain;
        this.time = time;
        this.binding = binding;
        this.value = "";
    }

    public final int getType() {
        return this.binding;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    /** The picked file's address (codeTwo), as the recent list shows it. */
    public final String getImageUrl() {
        return this.codeTwo;
    }

    /** Length in milliseconds of a video row (type 1), read from its file; 0 for a photo or an unreadable file. */
    public final long getDuration(Context context) {
        // Only a video row that has an address is probed; every other row returns 0 without
        // touching any file.
        if (this.binding != 1 || this.codeTwo == null) {
            return 0L;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, Uri.parse(this.codeTwo));
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration key yields milliseconds as a decimal string, so "5300" becomes 5300; a
            // missing key gives 0, and a non-numeric string throws NumberFormatException, which
            // the catch below turns into 0.
            return value == null ? 0L : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0L;
        } finally {
            // Release runs on every path, including the returns inside the try, and its own
            // failure is swallowed so it cannot replace the result already chosen.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public final String getCodeTwo() {
        return this.codeTwo;
    }

    public final int getId() {
        return this.id;
    }

    public final String getKeyMain() {
        return this.keyMain;
    }

    public final long getTime() {
        return this.time;
    }

    // Replaces the arguments flagged in defaultsMask with their default values.
    public Callback2(int id, String codeTwo, String keyMain, long time, int binding, int defaultsMask,
            DefaultConstructorMarker marker) {
        // For example, defaultsMask 0x11 passes id 0 and binding 0; the bits 0x2, 0x4 and 0x8 are
        // never tested, so codeTwo, keyMain and time always pass through unchanged.
        this((defaultsMask & 1) != 0 ? 0 : id, codeTwo, keyMain, time, (defaultsMask & 0x10) != 0 ? 0 : binding);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Callback2)) {
            return false;
        }
        Callback2 callback2 = (Callback2) obj;
        if (this.id != callback2.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codeTwo, callback2.codeTwo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyMain, callback2.keyMain)) {
            return false;
        }
        if (this.time != callback2.time) {
            return false;
        }
        return this.binding == callback2.binding;
    }

    @Override
    public int hashCode() {
        // Folds the five fields that equals compares with the multiplier 31, in the same order, so
        // equal rows hash alike.
        return (((((((this.id * 31) + this.codeTwo.hashCode()) * 31) + this.keyMain.hashCode()) * 31) + Long.hashCode(this.time)) * 31) + Integer.hashCode(this.binding);
    }

    @Override
    public String toString() {
        // Joins decoded label strings with each constructor field in declaration order and closes
        // with ')'; value is left out.
        return StringDecoder.decode(new byte[]{29, 11, 44, 11, 33, 26, 31, 6, 32, 26, 32, 42, 13, 43, 33, 26, 38, 26, 54, 70, 38, 10, 114}, new byte[]{79, 110}) + this.id + StringDecoder.decode(new byte[]{87, 38, 9, 99, 26, 106, 43, 103, 15, 110, 70}, new byte[]{123, 6}) + this.codeTwo + StringDecoder.decode(new byte[]{-31, 4, -82, 75, -96, 84, -65, 65, -66, 87, -99, 69, -71, 76, -16}, new byte[]{-51, 36}) + this.keyMain + StringDecoder.decode(new byte[]{23, -83, 78, -3, 95, -20, 79, -24, 111, -28, 86, -24, 6}, new byte[]{59, -115}) + this.time + StringDecoder.decode(new byte[]{-61, 28, -101, 69, -97, 89, -46}, new byte[]{-17, 60}) + this.binding + ')';
    }
}
