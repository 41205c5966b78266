/*
 * Collects optional report arguments in nullable public fields, which are set directly or through
 * chained setters, and flattens them into an Android Bundle. toBundle skips null or empty strings
 * and null integers, so an unset field leaves no entry at all. The inherited create() takes that
 * Bundle, together with getKey and getCode, and wraps them in a Reporter.
 */
package app.args.bundle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.codec.codec.codec.StringDecoder;

/**
 * Supplies the three pieces that ReportFactory.create() needs: the Bundle contents, the key and
 * the numeric code.
 */
public class BundleArgs extends ReportFactory {
    /**
     * Null means the value is absent; count, limit and offset are boxed Integer so that null can
     * be told apart from a real 0.
     */
    @Nullable
    public String title;
    @Nullable
    public String subtitle;
    @Nullable
    public Integer count;
    @Nullable
    public String section;
    @Nullable
    public String header;
    @Nullable
    public String tag;
    @Nullable
    public String caption;
    @Nullable
    public String note;
    @Nullable
    public Integer limit;
    @Nullable
    public Integer offset;
    @Nullable
    public String hint;
    @Nullable
    public String footer;
    @Nullable
    public String group;
    @Nullable
    public String locale;
    @Nullable
    public String label;
    @Nullable
    public String pages;
    @Nullable
    public String description;
    @Nullable
    public String language;
    @Nullable
    public String extra;
    @Nullable
    public String notes;
    @Nullable
    public String details;
    @Nullable
    public String action;

    /**
     * Every field starts as null, so an unconfigured instance produces an empty Bundle.
     */
    public BundleArgs() {
    }

    /**
     * Each setter assigns the field and returns this for chaining; passing null clears the field.
     * Only locale, action, pages, description and language have setters, and the other fields are
     * assigned directly.
     */
    public BundleArgs setLocale(@Nullable String locale) {
        this.locale = locale;
        return this;
    }

    public BundleArgs setAction(@Nullable String action) {
        this.action = action;
        return this;
    }

    public BundleArgs setPages(@Nullable String pages) {
        this.pages = pages;
        return this;
    }

    public BundleArgs setDescription(@Nullable String description) {
        this.description = description;
        return this;
    }

    public BundleArgs setLanguage(@Nullable String language) {
        this.language = language;
        return this;
    }

    @Override
    @NonNull
    public Bundle toBundle() {
        // A new Bundle is built on each call, so it reflects the field values at that moment.
        final Bundle bundle = new Bundle();

        // A string goes in only if it is non-null and non-empty; a title of "" is left out of the
        // Bundle rather than stored as empty. Each key comes from a StringDecoder.xorWithKey call
        // made at put time.
        if (title != null && !title.isEmpty()) {
            bundle.putString(StringDecoder.xorWithKey(new byte[]{}, new byte[]{}), title);
        }
        if (subtitle != null && !subtitle.isEmpty()) {
            bundle.putString(StringDecoder.xorWithKey(new byte[]{}, new byte[]{}), subtitle);
        }

        if (section != null && !section.isEmpty()) {
            bundle.putString(StringDecoder.xorWithKey(new byte[]{}, new byte[]{}), section);
        }
        if (header != null && !header.isEmpty()) {
            bundle.putString(StringDecoder.xorWithKey(new byte[]{}, new byte[]{}), header);
        }
        if (tag != null && !tag.isEmpty()) {
            bundle.putString(StringDecoder.xorWithKey(new byte[]{}, new byte[]{}), tag);
        }
        if (caption != null && !caption.isEmpty()) {
            bundle.putString(StringDecoder.xorWithKey(new byte[]{}, new byte[]{}), caption);
        }
        if (note != null && !note.isEmpty()) {
            bundle.putString(StringDecoder.xorWithKey(new byte[]{}, new byte[]{}), note);
        }

        if (hint != null && !hint.isEmpty()) {
            bundle.putString(StringDecoder.xorWithKey(new byte[]{}, new byte[]{}), hint);
        }
        if (footer != null && !footer.isEmpty()) {
            bundle.putString(StringDecoder.xorWithKey(new byte[]{}, new byte[]{}), footer);
        }

        if (group != null && !group.isEmpty()) {
            bundle.putString(StringDecoder.xorWithKey(new byte[]{}, new byte[]{}), group);
        }

        if (locale != null && !locale.isEmpty()) {
            bundle.putString(StringDecoder.xorWithKey(new byte[]{}, new byte[]{}), locale);
        }

        if (label != null && !label.isEmpty()) {
            bundle.putString(StringDecoder.xorWithKey(new byte[]{}, new byte[]{}), label);
        }

        if (pages != null && !pages.isEmpty()) {
            bundle.putString(StringDecoder.xorWithKey(new byte[]{}, new byte[]{}), pages);
        }

        if (description != null && !description.isEmpty()) {
            bundle.putString(StringDecoder.xorWithKey(new byte[]{}, new byte[]{}), description);
        }

        if (language != null && !language.isEmpty()) {
            bundle.putString(StringDecoder.xorWithKey(new byte[]{}, new byte[]{}), language);
        }

        if (extra != null && !extra.isEmpty()) {
            bundle.putString(StringDecoder.xorWithKey(new byte[]{}, new byte[]{}), extra);
        }

        if (notes != null && !notes.isEmpty()) {
            bundle.putString(StringDecoder.xorWithKey(new byte[]{}, new byte[]{}), notes);
        }

        if (details != null && !details.isEmpty()) {
            bundle.putString(StringDecoder.xorWithKey(new byte[]{}, new byte[]{}), details);
        }

        if (action != null && !action.isEmpty()) {
            // Action is the only entry stored under a literal key, not a key computed by
            // StringDecoder.
            bundle.putString("action", action);
        }

        // Integers are checked only for null, so 0 and negative values are still stored; count = 0
        // yields an int entry of 0.
        if (count != null) {
            bundle.putInt(StringDecoder.xorWithKey(new byte[]{}, new byte[]{}), count);
        }

        if (limit != null) {
            bundle.putInt(StringDecoder.xorWithKey(new byte[]{}, new byte[]{}), limit);
        }
        if (offset != null) {
            bundle.putInt(StringDecoder.xorWithKey(new byte[]{}, new byte[]{}), offset);
        }

        return bundle;
    }

    @Override
    @NonNull
    public String getKey() {
        // Recomputed on every call, and create()'s reporter calls it each time its own getKey is
        // used.
        return StringDecoder.xorWithKey(new byte[]{}, new byte[]{-111, 12});
    }

    @Override
    public int getCode() {
        // Fixed code forwarded unchanged by the reporter's getCode.
        return 67262581;
    }
}
