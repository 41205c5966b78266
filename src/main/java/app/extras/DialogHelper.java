/*
 * Holds optional text fields and two optional integers, and packs the ones that are set into an
 * Android Bundle as a ReportSource. Values are assigned directly or through the chained
 * with-setters before toBundle reads them. A string must be non-null and non-empty to be written,
 * while an integer only needs to be non-null. getKey and getCode return fixed identifiers for this
 * source.
 */
package app.extras;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Strings;

import app.util.codec.codec.codec.StringDecoder;

public class DialogHelper extends ReportSource {

    @Nullable
    public String label;
    @Nullable
    public String tag;
    @Nullable
    public String region;
    @Nullable
    public String name;
    @Nullable
    public String sortOrder;
    @Nullable
    public String caption;
    @Nullable
    public String title;
    @Nullable
    public String subtitle;
    /**
     * count and rank are boxed so that null can mean unset, which keeps it apart from a real 0.
     */
    @Nullable
    public Integer count;
    @Nullable
    public Integer rank;

    public DialogHelper() {
    }

    @Override
    @NonNull
    public String getKey() {
        // The key is decoded from byte arrays on every call, the same way toBundle builds each of
        // its entry keys.
        return StringDecoder.decode(new byte[]{}, new byte[]{63, 92});
    }

    @Override
    public int getCode() {
        return 67240565;
    }

    @Override
    @NonNull
    public Bundle toBundle() {
        // Entries go into a fresh Bundle in field order, and an absent value leaves its key out
        // entirely.
        Bundle bundle = new Bundle();

        if(!Strings.isNullOrEmpty(this.label))
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.label);

        if(!Strings.isNullOrEmpty(this.tag))
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.tag);

        if(!Strings.isNullOrEmpty(this.region))
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.region);

        if(!Strings.isNullOrEmpty(this.name))
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.name);

        if(!Strings.isNullOrEmpty(this.sortOrder))
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sortOrder);

        if(!Strings.isNullOrEmpty(this.caption))
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.caption);

        if(!Strings.isNullOrEmpty(this.title))
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.title);

        if(!Strings.isNullOrEmpty(this.subtitle))
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.subtitle);

        // The null check comes before putInt unboxes the value, which would throw on null. count =
        // 0 is still written, unlike an empty string.
        if (this.count != null)
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), this.count);

        if (this.rank != null)
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), this.rank);

        return bundle;
    }

    /**
     * Setters return this for chaining. Only region, sortOrder, count and rank have one here, and
     * the other fields are set directly.
     */
    public DialogHelper withRegion(@Nullable String value) {
        this.region = value;
        return this;
    }

    public DialogHelper withSortOrder(@Nullable String value) {
        this.sortOrder = value;
        return this;
    }

    public DialogHelper withCount(@Nullable Integer value) {
        this.count = value;
        return this;
    }

    public DialogHelper withRank(@Nullable Integer value) {
        this.rank = value;
        return this;
    }
}
