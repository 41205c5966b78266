/*
 * Collects optional text fields and packs the ones that are set into an Android Bundle as a
 * ReportSource. Callers fill the public fields, either directly or through the chained
 * with-setters, and then call toBundle, which reads the values present at that moment. Null and
 * empty strings are left out of the Bundle. getKey and getCode return fixed identifiers for this
 * source.
 */
package app.extras;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Strings;

import app.util.codec.codec.codec.StringDecoder;

public class AbstractRecordExporter extends ReportSource {

    /**
     * Every field starts null, and a field left null or set to an empty string produces no Bundle
     * entry.
     */
    @Nullable
    public String header;
    @Nullable
    public String footer;
    @Nullable
    public String region;
    @Nullable
    public String tag;
    @Nullable
    public String name;
    @Nullable
    public String sortOrder;
    @Nullable
    public String alias;
    @Nullable
    public String description;

    public AbstractRecordExporter() {
    }

    @Override
    @NonNull
    public String getKey() {
        // StringDecoder rebuilds the key from the two byte arrays on each call instead of storing
        // it.
        return StringDecoder.decode(new byte[]{}, new byte[]{-75, 2});
    }

    @Override
    public int getCode() {
        return 67280245;
    }

    @Override
    @NonNull
    public Bundle toBundle() {
        // Each call creates a new Bundle, so setter calls made afterwards do not change a Bundle
        // that was already returned.
        Bundle bundle = new Bundle();

        // Each guard uses Strings.isNullOrEmpty, so footer = "" adds nothing while footer = "x"
        // adds one entry.
        if(!Strings.isNullOrEmpty(this.footer))
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.footer);

        if(!Strings.isNullOrEmpty(this.header))
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.header);

        if(!Strings.isNullOrEmpty(this.alias))
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.alias);

        if(!Strings.isNullOrEmpty(this.alias))
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.alias);

        if(!Strings.isNullOrEmpty(this.tag))
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.tag);

        if(!Strings.isNullOrEmpty(this.region))
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.region);

        if(!Strings.isNullOrEmpty(this.name))
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.name);

        if(!Strings.isNullOrEmpty(this.sortOrder))
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sortOrder);

        if(!Strings.isNullOrEmpty(this.description))
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.description);

        return bundle;
    }

    /**
     * Each with-setter assigns one field and returns this so calls can chain, such as
     * withName("a").withTag("b"), and passing null clears the field. footer, alias and description
     * have no setter in this class and are set through the public fields.
     */
    public AbstractRecordExporter withSortOrder(@Nullable String value) {
        this.sortOrder = value;
        return this;
    }

    public AbstractRecordExporter withName(@Nullable String value) {
        this.name = value;
        return this;
    }

    public AbstractRecordExporter withHeader(@Nullable String value) {
        this.header = value;
        return this;
    }

    public AbstractRecordExporter withTag(@Nullable String value) {
        this.tag = value;
        return this;
    }

    public AbstractRecordExporter withRegion(@Nullable String value) {
        this.region = value;
        return this;
    }
}
