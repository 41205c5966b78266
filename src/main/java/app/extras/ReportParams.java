/*
 * Holds optional string and integer fields and turns them into a Bundle for reporting through
 * ReportSource.toReporter. Callers set the fields directly or with chaining setters, then toBundle
 * writes each set field under its own decoded key. Strings are written only when non-empty and
 * integers whenever they are non-null, while getCode and getKey identify the report.
 */
package app.extras;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Strings;

import app.util.codec.codec.codec.StringDecoder;

public class ReportParams extends ReportSource {

    /**
     * All fields start as null, which means not set, and toBundle leaves null fields out of the
     * bundle.
     */
    @Nullable
    public String strParam8;
    @Nullable
    public String strParam11;
    @Nullable
    public String strParam5;
    @Nullable
    public String strParam14;
    @Nullable
    public String strParam13;
    @Nullable
    public String strParam9;
    @Nullable
    public String strParam7;
    @Nullable
    public String strParam4;
    @Nullable
    public String strParam12;
    @Nullable
    public String strParam10;
    @Nullable
    public String strParam6;
    @Nullable
    public String strParam1;
    @Nullable
    public String strParam3;
    @Nullable
    public String strParam2;
    @Nullable
    public String strParam15;
    /**
     * The integer fields are boxed so that null can mean unset while 0 is still a value that gets
     * written.
     */
    @Nullable
    public Integer intParam2;
    @Nullable
    public Integer intParam5;
    @Nullable
    public Integer intParam3;
    @Nullable
    public Integer intParam1;
    @Nullable
    public Integer intParam4;

    /**
     * Returns this so calls can be chained; only some of the string fields have setters, and the
     * others are assigned directly.
     */
    @NonNull
    public ReportParams setStrParam9(@Nullable String value) {
        this.strParam9 = value;
        return this;
    }

    @NonNull
    public ReportParams setStrParam12(@Nullable String value) {
        this.strParam12 = value;
        return this;
    }

    @NonNull
    public ReportParams setStrParam7(@Nullable String value) {
        this.strParam7 = value;
        return this;
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        // A new Bundle is made on each call, so it holds the field values from the time of the
        // call and later field changes do not affect it.
        Bundle bundle = new Bundle();
        String str = strParam2;
        // Guava's isNullOrEmpty rejects both null and "", so an empty string is never stored.
        if (!Strings.isNullOrEmpty(str)) {
            // Each key is decoded where it is used, on every call, and is not kept in a constant.
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        }
        String str0 = strParam10;
        if (!Strings.isNullOrEmpty(str0)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str0);
        }
        String str1 = strParam3;
        if (!Strings.isNullOrEmpty(str1)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str1);
        }
        String str2 = strParam8;
        if (!Strings.isNullOrEmpty(str2)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
        }
        Integer value0 = intParam4;
        // Only null is skipped here: with intParam4 = 0 and strParam2 = "", the bundle ends up
        // holding the intParam4 entry alone.
        if (value0 != null) {
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), value0);
        }
        Integer value1 = intParam2;
        if (value1 != null) {
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), value1);
        }
        String str3 = strParam9;
        if (!Strings.isNullOrEmpty(str3)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str3);
        }
        Integer value2 = intParam5;
        if (value2 != null) {
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), value2);
        }
        String str4 = strParam5;
        if (!Strings.isNullOrEmpty(str4)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str4);
        }
        String str5 = strParam12;
        if (!Strings.isNullOrEmpty(str5)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str5);
        }
        String str6 = strParam6;
        if (!Strings.isNullOrEmpty(str6)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str6);
        }
        String str7 = strParam15;
        if (!Strings.isNullOrEmpty(str7)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str7);
        }
        String str8 = strParam14;
        if (!Strings.isNullOrEmpty(str8)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str8);
        }
        String str9 = strParam13;
        if (!Strings.isNullOrEmpty(str9)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str9);
        }
        Integer value3 = intParam3;
        if (value3 != null) {
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), value3);
        }
        Integer value4 = intParam1;
        if (value4 != null) {
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), value4);
        }
        String str10 = strParam7;
        if (!Strings.isNullOrEmpty(str10)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str10);
        }
        String str11 = strParam4;
        if (!Strings.isNullOrEmpty(str11)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str11);
        }
        String str12 = strParam1;
        if (!Strings.isNullOrEmpty(str12)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str12);
        }
        String str13 = strParam11;
        if (!Strings.isNullOrEmpty(str13)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str13);
        }
        // The order of the puts above matters only if two decoded keys are equal, because Bundle
        // keeps one value per key and a later put replaces an earlier one.
        return bundle;
    }

    /**
     * This is a chaining setter, and a null or empty string here is left out of the output of
     * toBundle.
     */
    @NonNull
    public ReportParams setStrParam8(@Nullable String value) {
        this.strParam8 = value;
        return this;
    }

    @NonNull
    public ReportParams setStrParam3(@Nullable String value) {
        this.strParam3 = value;
        return this;
    }

    @NonNull
    public ReportParams setStrParam2(@Nullable String value) {
        this.strParam2 = value;
        return this;
    }

    @NonNull
    public ReportParams setStrParam15(@Nullable String value) {
        this.strParam15 = value;
        return this;
    }

    @Override
    public int getCode() {
        // This is a fixed code for this report type, and AbstractReporter.report passes it to
        // EventBuilder.withExtras together with the bundle.
        return 67244405;
    }

    @NonNull
    @Override
    public String getKey() {
        // The key is decoded again on each call and is not cached.
        return StringDecoder.decode(new byte[]{}, new byte[]{-87, 99});
    }
}
