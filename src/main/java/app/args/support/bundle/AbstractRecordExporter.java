/*
 * Holds optional event values set through chained setters and flattens them into an Android Bundle
 * for a TrackedEvent subclass, alongside a fixed type id and an event name. Callers set any subset
 * of fields, then call toBundle; unset fields are left out, and each call builds a fresh Bundle
 * from the current field values.
 */
package app.args.support.bundle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.codec.codec.codec.StringDecoder;

public class AbstractRecordExporter extends TrackedEvent {
    @Nullable
    public Double amount;
    @Nullable
    public String tag;
    @Nullable
    public String code;
    @Nullable
    public String source;
    @Nullable
    public String note;
    @Nullable
    public String title;
    @Nullable
    public String label;
    @Nullable
    public Long time;
    @Nullable
    public String extra;
    @Nullable
    public String subtitle;

    /**
     * Returns this so setters can be chained before toBundle; the value is stored as given and
     * only filtered when the Bundle is built.
     */
    public AbstractRecordExporter setTag(@Nullable String tag) {
        this.tag = tag;
        return this;
    }

    public AbstractRecordExporter setExtra(@Nullable String extra) {
        this.extra = extra;
        return this;
    }

    public AbstractRecordExporter setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Each key is produced by StringDecoder at call time; a null field is skipped, so the
        // Bundle holds only values that were set.
        if (amount != null) bundle.putDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), amount);
        // The text fields from tag through label are also dropped when empty, so setTag("") leaves
        // no tag entry.
        if (tag != null && !tag.isEmpty()) bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
        if (code != null && !code.isEmpty()) bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        if (source != null && !source.isEmpty()) bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        if (note != null && !note.isEmpty()) bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), note);
        if (title != null && !title.isEmpty()) bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        if (label != null && !label.isEmpty()) bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), label);
        if (time != null) bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), time);
        // Unlike the fields above, extra and subtitle are written even when empty, so setExtra("")
        // stores an empty string.
        if (extra != null) bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        if (subtitle != null) bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), subtitle);
        return bundle;
    }

    @Override
    public int getTypeId() {
        return 84025205;
    }

    @NonNull
    @Override
    public String getEventName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{(byte) 0xEC, (byte) 0x9B});
    }

    public AbstractRecordExporter setCode(@Nullable String code) {
        this.code = code;
        return this;
    }

    public AbstractRecordExporter setNote(@Nullable String note) {
        this.note = note;
        return this;
    }

    public AbstractRecordExporter setTitle(@Nullable String title) {
        this.title = title;
        return this;
    }

    public AbstractRecordExporter setTime(Long time) {
        this.time = time;
        return this;
    }

    public AbstractRecordExporter setSource(@Nullable String source) {
        this.source = source;
        return this;
    }

    public AbstractRecordExporter setLabel(@Nullable String label) {
        this.label = label;
        return this;
    }
}
