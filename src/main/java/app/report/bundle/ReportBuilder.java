/*
 * Collects optional text and number fields through chained setters, then turns the fields that are
 * set into a Bundle for ReportSource.toCallback to wrap. Each setter stores its argument and
 * returns this so calls can be chained, and passing null clears that field. createBundle reads the
 * fields only when it runs, so values set after toCallback has run do not reach that callback's
 * bundle.
 */
package app.report.bundle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.codec.codec.codec.StringDecoder;

import com.google.common.base.Strings;

public class ReportBuilder extends ReportSource {

    @Nullable
    public String title;

    @Nullable
    public String subtitle;

    @Nullable
    public Integer count;

    @Nullable
    public Integer level;

    @Nullable
    public String footer;

    @Nullable
    public String note;

    @Nullable
    public String caption;

    @Nullable
    public String summary;

    @Nullable
    public String label;

    @Nullable
    public String author;

    @Override
    public int getType() {
        // This type code is the same for every builder; BundledReport.report passes it to the
        // shared EventBuilder.
        return 67240565;
    }

    @Override
    @NonNull
    public String getKind() {
        return StringDecoder.decode(
                new byte[]{}, new byte[]{-58, -63});
    }

    @NonNull
    @Override
    public Bundle createBundle() {
        // A new Bundle is built on each call; a string field goes in only when it is neither null
        // nor empty, so a title of "" is left out just like an unset one.
        Bundle bundle = new Bundle();
        if (!Strings.isNullOrEmpty(this.title)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), title);
        }
        if (!Strings.isNullOrEmpty(this.footer)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), footer);
        }
        if (!Strings.isNullOrEmpty(this.author)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), author);
        }
        if (!Strings.isNullOrEmpty(this.note)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), note);
        }
        if (!Strings.isNullOrEmpty(this.caption)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), caption);
        }
        if (!Strings.isNullOrEmpty(this.subtitle)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), subtitle);
        }
        if (!Strings.isNullOrEmpty(this.label)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), label);
        }
        if (!Strings.isNullOrEmpty(this.summary)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), summary);
        }
        // Integer fields are checked only for null, so a level or count of 0 is still written; the
        // Integer is unboxed for putInt.
        if (level != null) {
            bundle.putInt(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), level);
        }
        if (count != null) {
            bundle.putInt(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), count);
        }
        // With no fields set, the returned Bundle is empty.
        return bundle;
    }

    /**
     * Setters may be called in any order and more than once; the last value wins because
     * createBundle reads fields only when it runs.
     */
    public ReportBuilder setFooter(@Nullable String footer) {
        this.footer = footer;
        return this;
    }

    public ReportBuilder setNote(@Nullable String note) {
        this.note = note;
        return this;
    }

    public ReportBuilder setAuthor(@Nullable String author) {
        this.author = author;
        return this;
    }

    /**
     * Null drops count from the next built bundle; any int value, including negative ones, is kept
     * as given.
     */
    public ReportBuilder setCount(@Nullable Integer count) {
        this.count = count;
        return this;
    }

    public ReportBuilder setCaption(@Nullable String caption) {
        this.caption = caption;
        return this;
    }

    public ReportBuilder setLabel(@Nullable String label) {
        this.label = label;
        return this;
    }

    public ReportBuilder setTitle(@Nullable String title) {
        this.title = title;
        return this;
    }

    public ReportBuilder setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public ReportBuilder setLevel(@Nullable Integer level) {
        this.level = level;
        return this;
    }
}
