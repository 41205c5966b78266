/*
 * Holds ten immutable strings as a value object. The main constructor rejects nulls and stores the
 * values. The mask constructor substitutes empty strings for chosen positions before delegating,
 * and the no-argument constructor defaults every position that way. equals and hashCode both cover
 * all ten fields, so equal records hash alike, and toString renders every field. Six getters
 * expose fields first through sixth, while the remaining four are read only through their public
 * final fields.
 */
package app.data.cache.model;

import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextRecord {
    /**
     * After either constructor every field is non-null, which hashCode depends on because it calls
     * hashCode on each field without a null check.
     */
    public final String first;
    public final String second;

    public final String third;

    public final String fourth;


    public final String fifth;

    public final String sixth;

    public final String seventh;

    public final String eighth;

    public final String ninth;
    public final String tenth;

    /**
     * Mask 1023 is 1+2+4+...+512, so all ten bits are set and every field becomes the empty
     * string; the null arguments are never read.
     */
    public TextRecord() {
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 1023, (DefaultConstructorMarker) null);
    }

    public TextRecord(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth, String tenth) {

        super();
        // All ten checks run before any assignment, so a null in any position throws before the
        // object gets a field value.
        Intrinsics.checkNotNullParameter(first, StringDecoder.first(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(second, StringDecoder.first(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(third, StringDecoder.first(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(fourth, StringDecoder.first(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(fifth, StringDecoder.first(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(sixth, StringDecoder.first(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(seventh, StringDecoder.first(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(eighth, StringDecoder.first(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(ninth, StringDecoder.first(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(tenth, StringDecoder.first(new byte[]{}, new byte[]{}));
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
    }

    // Uses "" for every argument whose bit is set in defaultsMask.
    public TextRecord(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth, String tenth, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 5 is 1|4, so first and third become empty strings and the other eight
        // arguments pass through unchanged. A null in a position whose bit is clear still reaches
        // the null checks in the main constructor and throws there. The marker argument is not
        // read.
        this((defaultsMask & 1) != 0 ? "" : first,
                (defaultsMask & 2) != 0 ? "" : second,
                (defaultsMask & 4) != 0 ? "" : third,
                (defaultsMask & 8) != 0 ? "" : fourth,
                (defaultsMask & 16) != 0 ? "" : fifth,
                (defaultsMask & 32) != 0 ? "" : sixth,
                (defaultsMask & 64) != 0 ? "" : seventh,
                (defaultsMask & 128) != 0 ? "" : eighth,
                (defaultsMask & 256) != 0 ? "" : ninth,
                (defaultsMask & 512) != 0 ? "" : tenth);
    }

    @Override
    public boolean equals(Object other) {
        // Returning early on the same reference skips the ten field comparisons.
        if (this == other) {
            return true;
        } else if (!(other instanceof TextRecord)) {
            return false;
        } else {
            // Fields are compared in declaration order, and the first mismatch returns false;
            // Intrinsics.areEqual is a null-tolerant equals.
            TextRecord record = (TextRecord) other;
            if (!Intrinsics.areEqual(this.first, record.first)) {
                return false;
            } else if (!Intrinsics.areEqual(this.second, record.second)) {
                return false;
            } else if (!Intrinsics.areEqual(this.third, record.third)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fourth, record.fourth)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fifth, record.fifth)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sixth, record.sixth)) {
                return false;
            } else if (!Intrinsics.areEqual(this.seventh, record.seventh)) {
                return false;
            } else if (!Intrinsics.areEqual(this.eighth, record.eighth)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ninth, record.ninth)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tenth, record.tenth);
            }
        }
    }

    public int hashCode() {
        // Folds each field's hash as h*31 + next, from first to tenth, letting int overflow wrap.
        // For example, a record built with the no-argument constructor has ten empty strings, each
        // hashing to 0, so the result is 0.
        return ((((((((this.first.hashCode() * 31 + this.second.hashCode()) * 31 + this.third.hashCode()) * 31 + this.fourth.hashCode()) * 31 + this.fifth.hashCode()) * 31 + this.sixth.hashCode()) * 31 + this.seventh.hashCode()) * 31 + this.eighth.hashCode()) * 31 + this.ninth.hashCode()) * 31 + this.tenth.hashCode();
    }

    public String toString() {
        // Puts a decoded label before each field value in order from first to tenth and closes the
        // text with a right parenthesis.
        return StringDecoder.first(new byte[]{}, new byte[]{17, 60}) + this.first
                + StringDecoder.first(new byte[]{}, new byte[]{-104, 104}) + this.second + StringDecoder.first(new byte[]{}, new byte[]{-43, 91})
                + this.third + StringDecoder.first(new byte[]{}, new byte[]{12, -90})
                + this.fourth
                + StringDecoder.first(new byte[]{}, new byte[]{126, -49}) + this.fifth +
                StringDecoder.first(new byte[]{}, new byte[]{-57, 35}) +
                this.sixth + StringDecoder.first(new byte[]{}, new byte[]{49, -51}) +
                this.seventh + StringDecoder.first(new byte[]{}, new byte[]{6, 61}) +
                this.eighth + StringDecoder.first(new byte[]{}, new byte[]{-39, -9}) +
                this.ninth + StringDecoder.first(new byte[]{}, new byte[]{87, -42}) +
                this.tenth + ")";
    }

    public final String getThird() {
        return this.third;
    }

    public final String getSecond() {
        return this.second;
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getFourth() {
        return this.fourth;
    }


    /** The merchant (partner) id of the pay order, fifth field of the session. */
    public final String getPartnerId() {
        // This returns the same value as the public field fifth.
        return this.fifth;
    }

    /** The order code the pay result is matched against, sixth field of the session. */
    public final String getCodeTwo() {
        // This returns the same value as the public field sixth; no getters exist for seventh
        // through tenth.
        return this.sixth;
    }
}
