/*
 * Holds a set of optional report values for one ad slot and turns them into an Android Bundle.
 * Callers fill the public fields directly or through the two chaining setters, then call toBundle,
 * which copies only the values that are present, each under a key produced by StringDecoder.
 * getKey and getCode override ReportSource with fixed results. Nothing is read back from a bundle
 * here, so the fields are the only state.
 */
package app.extras.common.reports.slots;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Strings;

import app.extras.ReportSource;
import app.util.codec.codec.codec.StringDecoder;

public class AdSlotConfig extends ReportSource {

    /**
     * Every field is nullable. For strings, both null and empty mean the value is left out of the
     * bundle, while the Integer fields are boxed so that null marks an unset number as distinct
     * from zero.
     */
    @Nullable
    public String header;
    @Nullable
    public String caption;
    /**
     * A sortOrder of 0 is still written by toBundle, because only null skips it.
     */
    @Nullable
    public Integer sortOrder;
    @Nullable
    public String summary;
    @Nullable
    public String placement;
    @Nullable
    public String title;
    @Nullable
    public String slotName;
    @Nullable
    public String tag;
    /**
     * Each width is written on its own, so the bundle may hold one width without the other.
     */
    @Nullable
    public Integer minWidth;
    @Nullable
    public Integer maxWidth;
    @Nullable
    public String note;
    @Nullable
    public String imageUrl;
    @Nullable
    public String url;
    @Nullable
    public String label;
    @Nullable
    public String codeTwo;
    @Nullable
    public String keyMain;
    @Nullable
    public String content;
    @Nullable
    public String detail;
    @Nullable
    public String hint;
    @Nullable
    public String extra;
    @Nullable
    public String footer;


    /**
     * Returns this so calls can be chained, as in new AdSlotConfig().setLabel(a).setDetail(b).
     * Passing null clears the label, so toBundle then drops it.
     */
    public AdSlotConfig setLabel(@Nullable String label) {
        this.label = label;
        return this;
    }

    public AdSlotConfig setDetail(@Nullable String detail) {
        this.detail = detail;
        return this;
    }



    @Override
    @NonNull
    public String getKey() {
        // The key is rebuilt by StringDecoder on each call rather than kept in a field.
        return StringDecoder.decode(new byte[]{}, new byte[]{-77, -20});
    }

    @Override
    public int getCode() {
        // Constant result, so every instance reports the same code.
        return 67262581;
    }

    @Override
    @NonNull
    public Bundle toBundle() {
        // A new Bundle is built on each call, so field changes made after a call do not reach a
        // bundle already returned.
        Bundle bundle = new Bundle();
        // Guava's isNullOrEmpty skips both null and "", so an empty string never reaches the
        // bundle, while a single space is kept.
        if (!Strings.isNullOrEmpty(header)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), header);
        }
        if (!Strings.isNullOrEmpty(caption)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), caption);
        }
        // putInt unboxes the Integer only after the null check, which avoids a
        // NullPointerException. For example, sortOrder = 3 is written as the int 3.
        if (sortOrder != null) {
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), sortOrder);
        }
        if (!Strings.isNullOrEmpty(summary)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), summary);
        }
        if (!Strings.isNullOrEmpty(placement)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), placement);
        }
        if (!Strings.isNullOrEmpty(title)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        }
        if (!Strings.isNullOrEmpty(slotName)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), slotName);
        }
        if (!Strings.isNullOrEmpty(tag)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
        }
        if (minWidth != null) {
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), minWidth);
        }
        if (maxWidth != null) {
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), maxWidth);
        }
        if (!Strings.isNullOrEmpty(note)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), note);
        }
        if (!Strings.isNullOrEmpty(imageUrl)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), imageUrl);
        }
        if (!Strings.isNullOrEmpty(url)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        }
        if (!Strings.isNullOrEmpty(label)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), label);
        }
        if (!Strings.isNullOrEmpty(codeTwo)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), codeTwo);
        }
        if (!Strings.isNullOrEmpty(keyMain)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), keyMain);
        }
        if (!Strings.isNullOrEmpty(content)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
        }
        if (!Strings.isNullOrEmpty(detail)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
        }
        if (!Strings.isNullOrEmpty(hint)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), hint);
        }
        if (!Strings.isNullOrEmpty(extra)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        }
        if (!Strings.isNullOrEmpty(footer)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), footer);
        }
        // If every field is null or empty, the returned bundle has no entries.
        return bundle;
    }

}
