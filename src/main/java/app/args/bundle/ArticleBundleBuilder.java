/*
 * Collects optional article attributes and turns them into an Android Bundle. Callers set fields
 * with chained setters or by assigning the public fields directly, then call toBundle. toBundle
 * reads the current field values and copies the ones that are present into a new Bundle, under
 * keys decoded by StringDecoder. getKey and getCode override ReportFactory to supply a decoded
 * identifier and a fixed integer. Setters may run in any order before toBundle.
 */
package app.args.bundle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.codec.codec.codec.StringDecoder;

public class ArticleBundleBuilder extends ReportFactory {
    /**
     * A null or empty title is left out of the bundle.
     */
    @Nullable
    public String title;

    @Nullable
    public String codeTwo;

    @Nullable
    public String keyMain;

    @Nullable
    public String body;

    @Nullable
    public String binding;

    @Nullable
    public String author;

    @Nullable
    public String image;

    @Nullable
    public String link;

    @Nullable
    public String category;

    @Nullable
    public Long id;

    @Nullable
    public String summary;

    @Nullable
    public String note;

    @Nullable
    public Double rating;

    /**
     * Each setter stores its argument and returns this, so calls can be chained; passing null
     * clears the field.
     */
    @NonNull
    public ArticleBundleBuilder setTitle(@Nullable String title) {
        this.title = title;
        return this;
    }

    @NonNull
    public ArticleBundleBuilder setCodeTwo(@Nullable String codeTwo) {
        this.codeTwo = codeTwo;
        return this;
    }

    @NonNull
    public ArticleBundleBuilder setBody(@Nullable String body) {
        this.body = body;
        return this;
    }

    @NonNull
    public ArticleBundleBuilder setAuthor(@Nullable String author) {
        this.author = author;
        return this;
    }

    /**
     * The key is decoded from its byte arrays on every call; nothing is cached.
     */
    @NonNull
    @Override
    public String getKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{(byte) -23, (byte) 111});
    }

    /**
     * Returns the same constant for every instance.
     */
    @Override
    public int getCode() {
        return 84024693;
    }

    public ArticleBundleBuilder setImage(@Nullable String image) {
        this.image = image;
        return this;
    }

    public ArticleBundleBuilder setLink(@Nullable String link) {
        this.link = link;
        return this;
    }

    public ArticleBundleBuilder setCategory(@Nullable String category) {
        this.category = category;
        return this;
    }

    public ArticleBundleBuilder setId(@Nullable Long id) {
        this.id = id;
        return this;
    }

    public ArticleBundleBuilder setSummary(@Nullable String summary) {
        this.summary = summary;
        return this;
    }

    public ArticleBundleBuilder setRating(@Nullable Double rating) {
        this.rating = rating;
        return this;
    }

    public ArticleBundleBuilder setNote(@Nullable String note) {
        this.note = note;
        return this;
    }

    /**
     * Builds a new Bundle on each call without changing the builder, so repeated calls give equal
     * contents.
     */
    @NonNull
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();

        // The null check comes before putDouble unboxes rating, which would otherwise throw a
        // NullPointerException.
        if (rating != null) {
            bundle.putDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), rating);
        }

        // The fields in this group, from title through author, are written only when they are
        // non-null and non-empty.
        if (title != null && !title.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        }

        if (codeTwo != null && !codeTwo.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), codeTwo);
        }

        // keyMain has no setter, so it gets a value only when the public field is assigned
        // directly.
        if (keyMain != null && !keyMain.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), keyMain);
        }

        if (body != null && !body.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), body);
        }

        if (binding != null && !binding.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), binding);
        }

        if (author != null && !author.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), author);
        }

        // From here on, strings are written whenever they are non-null. For example, a note of ""
        // is stored, but a title of "" is skipped.
        if (note != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), note);
        }

        if (summary != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), summary);
        }

        // The null check keeps the Long from being unboxed when it is null.
        if (id != null) {
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        }

        if (category != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), category);
        }

        if (image != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), image);
        }

        if (link != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), link);
        }

        // A field that is null leaves no entry in the bundle at all.
        return bundle;
    }
}
