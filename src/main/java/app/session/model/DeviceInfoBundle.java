/*
 * Holds twenty optional values and copies the ones that are present into an Android Bundle, under
 * keys produced by StringDecoder. Instances come from either constructor or from the shared
 * FACTORY, which starts from an all-null instance and fills one or two string fields through
 * setters. writeTo is the SavedState override that does the copying: it skips null values, also
 * skips empty strings, still writes numeric zeros, and adds Build.BRAND on every call. All fields
 * are public and mutable, so values may change between construction and writeTo.
 */
package app.session.model;

import android.os.Build;
import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.util.codec.codec.codec.StringDecoder;

/**
 * Model that writes its non-empty values and the device brand into a {@link Bundle}.
 *
 * Provides setters for some of its values and a built-in factory.
 */
public final class DeviceInfoBundle extends SavedState {

    static {
        // Decoded value is not used
        StringDecoder.decode(new byte[]{}, new byte[]{-26, -76});
    }

    // Factory companion object
    public static final Factory FACTORY = new Factory(null);

    /**
     * Every value may be null, and null means writeTo leaves no entry for it; the String fields
     * are also left out when empty.
     */
    public String title;
    public String subtitle;
    public Long timestamp;
    public String fieldB;
    public String fieldC;
    public String fieldD;
    public String note;
    public String fieldE;
    public String fieldF;
    public String fieldG;
    public String fieldH;
    public String fieldI;
    public String fieldJ;
    public String fieldK;
    public Long fieldL;
    public Long fieldM;
    public Double fieldN;
    public Long sizeBytes;
    public Long count;
    public String fieldQ;

    /**
     * Stores each argument reference as given, with no checks, and any argument may be null.
     */
    public DeviceInfoBundle(
        String title,
        String subtitle,
        Long timestamp,
        String fieldB,
        String fieldC,
        String fieldD,
        String note,
        String fieldE,
        String fieldF,
        String fieldG,
        String fieldH,
        String fieldI,
        String fieldJ,
        String fieldK,
        Long fieldL,
        Long fieldM,
        Double fieldN,
        Long sizeBytes,
        Long count,
        String fieldQ
    ) {
        // Every instance passes the same constant to SavedState, whichever constructor or factory
        // method built it.
        super(84030069);
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.fieldB = fieldB;
        this.fieldC = fieldC;
        this.fieldD = fieldD;
        this.note = note;
        this.fieldE = fieldE;
        this.fieldF = fieldF;
        this.fieldG = fieldG;
        this.fieldH = fieldH;
        this.fieldI = fieldI;
        this.fieldJ = fieldJ;
        this.fieldK = fieldK;
        this.fieldL = fieldL;
        this.fieldM = fieldM;
        this.fieldN = fieldN;
        this.sizeBytes = sizeBytes;
        this.count = count;
        this.fieldQ = fieldQ;
    }

    // Secondary constructor with default values: each set bit of the mask nulls its parameter
    public DeviceInfoBundle(
        String title,
        String subtitle,
        Long timestamp,
        String fieldB,
        String fieldC,
        String fieldD,
        String note,
        String fieldE,
        String fieldF,
        String fieldG,
        String fieldH,
        String fieldI,
        String fieldJ,
        String fieldK,
        Long fieldL,
        Long fieldM,
        Double fieldN,
        Long sizeBytes,
        Long count,
        String fieldQ,
        int mask,
        DefaultConstructorMarker marker
    ) {
        // Bit i of mask, counting from bit 0, nulls the i-th parameter in declaration order, from
        // title at bit 0 to fieldQ at bit 19. For example, mask 5 (1 + 4) replaces title and
        // timestamp with null and passes the other eighteen through unchanged. The marker argument
        // is never read.
        this(
            (mask & 1) != 0 ? null : title,
            (mask & 2) != 0 ? null : subtitle,
            (mask & 4) != 0 ? null : timestamp,
            (mask & 8) != 0 ? null : fieldB,
            (mask & 16) != 0 ? null : fieldC,
            (mask & 32) != 0 ? null : fieldD,
            (mask & 64) != 0 ? null : note,
            (mask & 128) != 0 ? null : fieldE,
            (mask & 256) != 0 ? null : fieldF,
            (mask & 512) != 0 ? null : fieldG,
            (mask & 1024) != 0 ? null : fieldH,
            (mask & 2048) != 0 ? null : fieldI,
            (mask & 4096) != 0 ? null : fieldJ,
            (mask & 8192) != 0 ? null : fieldK,
            (mask & 16384) != 0 ? null : fieldL,
            (mask & 32768) != 0 ? null : fieldM,
            (mask & 65536) != 0 ? null : fieldN,
            (mask & 131072) != 0 ? null : sizeBytes,
            (mask & 262144) != 0 ? null : count,
            (mask & 524288) != 0 ? null : fieldQ
        );
    }

    @Override
    public void writeTo(Bundle bundle) {
        // A String value is written only when it is non-null and has at least one character, so an
        // empty title leaves no entry in the bundle.
        if (title != null && !title.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        }

        if (subtitle != null && !subtitle.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), subtitle);
        }

        // Numeric wrappers are tested only for null, so a timestamp of 0 is still stored, unboxed
        // with longValue.
        if (timestamp != null) {
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp.longValue());
        }

        if (fieldB != null && !fieldB.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), fieldB);
        }

        if (note != null && !note.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), note);
        }

        if (fieldE != null && !fieldE.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), fieldE);
        }

        if (fieldF != null && !fieldF.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), fieldF);
        }

        // The put calls run in this fixed sequence, which differs from the field declaration
        // order. If two calls produce the same key, the later one replaces the earlier value in
        // the Bundle.
        if (fieldD != null && !fieldD.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), fieldD);
        }

        // Device brand (always included)
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND);

        if (fieldG != null && !fieldG.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), fieldG);
        }

        if (fieldH != null && !fieldH.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), fieldH);
        }

        if (fieldC != null && !fieldC.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), fieldC);
        }

        if (fieldJ != null && !fieldJ.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), fieldJ);
        }

        if (fieldK != null && !fieldK.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), fieldK);
        }

        if (fieldL != null) {
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), fieldL.longValue());
        }

        if (fieldM != null) {
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), fieldM.longValue());
        }

        // fieldN is the only floating-point value and goes in through putDouble, while the other
        // numeric fields use putLong.
        if (fieldN != null) {
            bundle.putDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), fieldN.doubleValue());
        }

        if (sizeBytes != null) {
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), sizeBytes.longValue());
        }

        if (fieldI != null && !fieldI.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), fieldI);
        }

        if (count != null) {
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), count.longValue());
        }

        if (fieldQ != null && !fieldQ.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), fieldQ);
        }
    }

    /**
     * Only eleven of the twenty fields have setters. The rest, such as fieldG or count, are set
     * only through a constructor or by assigning the public field directly.
     */
    public final void setFieldD(String value) {
        fieldD = value;
    }

    public final void setFieldC(String value) {
        fieldC = value;
    }

    public final void setTitle(String value) {
        title = value;
    }

    public final void setFieldN(Double value) {
        fieldN = value;
    }

    public final void setSubtitle(String value) {
        subtitle = value;
    }

    public final void setFieldI(String value) {
        fieldI = value;
    }

    public final void setFieldE(String value) {
        fieldE = value;
    }

    public final void setNote(String value) {
        note = value;
    }

    public final void setFieldB(String value) {
        fieldB = value;
    }

    public final void setFieldF(String value) {
        fieldF = value;
    }

    public final void setTimestamp(Long value) {
        timestamp = value;
    }

    /**
     * Factory for creating DeviceInfoBundle instances
     */
    public static final class Factory {
        public Factory() {}

        /**
         * Ignores the marker and delegates to the no-argument constructor; FACTORY is built
         * through this overload with null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Starts from an instance with every value null, then fills fieldB with appVersion and
         * fieldF with buildCode. For create("2.1", "305"), a later writeTo stores just those two
         * strings plus the brand. Passing null or an empty string for either argument leaves that
         * entry out.
         */
        public final DeviceInfoBundle create(String appVersion, String buildCode) {
            // Mask 1048575 defaults all twenty values to null
            DeviceInfoBundle info = new DeviceInfoBundle(null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, 1048575, null);
            info.setFieldB(appVersion);
            info.setFieldF(buildCode);
            return info;
        }

        /**
         * Uses the same all-null start as create, but sets only fieldB, to a fixed decoded value.
         * fieldF stays null, so writeTo skips it.
         */
        public final DeviceInfoBundle createDefault() {
            DeviceInfoBundle info = new DeviceInfoBundle(null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, 1048575, null);
            info.setFieldB(StringDecoder.decode(new byte[]{}, new byte[]{-120, 70}));
            return info;
        }
    }
}
