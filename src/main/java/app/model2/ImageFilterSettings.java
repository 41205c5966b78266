/*
 * Holds one set of image filter options that Gson reads and writes under the JSON names in the
 * annotations. It also gives the class value semantics over all eight fields: equals and hashCode
 * cover the same fields in the same order, so two equal settings always hash alike. toString joins
 * decoded labels with each field value.
 */
package app.model2;

public final class ImageFilterSettings {
    /**
     * Gson maps each field by its annotated name, so renaming a Java field leaves its JSON key
     * unchanged; keyMain, codeTwo and binding appear in JSON as "style", "ratio" and "engine".
     */
    @com.google.gson.annotations.SerializedName("keyWord")
    public String keyWord;
    @com.google.gson.annotations.SerializedName("facialEnhancement")
    public boolean facialEnhancement;
    @com.google.gson.annotations.SerializedName("guidingForce")
    public double guidingForce;
    @com.google.gson.annotations.SerializedName("style")
    public String keyMain;
    @com.google.gson.annotations.SerializedName("ratio")
    public int codeTwo;
    @com.google.gson.annotations.SerializedName("colorMania")
    public boolean colorMania;
    @com.google.gson.annotations.SerializedName("pictureCorrelation")
    public int pictureCorrelation;
    @com.google.gson.annotations.SerializedName("engine")
    public String binding;

    /**
     * Compares field by field and returns false at the first mismatch; the three strings go
     * through a null-safe check, so two null values count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageFilterSettings)) return false;
        ImageFilterSettings other = (ImageFilterSettings) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.keyWord, other.keyWord)) return false;
        if (this.codeTwo != other.codeTwo) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.keyMain, other.keyMain)) return false;
        // Both doubles are boxed, so the check uses Double.equals: NaN equals NaN and 0.0 differs
        // from -0.0, which matches the Double.hashCode used in hashCode.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.guidingForce, (Object) other.guidingForce)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.binding, other.binding)) return false;
        if (this.facialEnhancement != other.facialEnhancement) return false;
        if (this.colorMania != other.colorMania) return false;
        return this.pictureCorrelation == other.pictureCorrelation;
    }

    /**
     * Folds the fields into a base-31 polynomial in the same order equals checks them, and int
     * overflow simply wraps. For example, with null strings and zeros and false everywhere except
     * pictureCorrelation = 5, every step before the last yields 0, so the result is 5.
     */
    @Override
    public int hashCode() {
        // keyWord, keyMain and binding may be null here; a null field contributes 0.
        int result = keyWord == null ? 0 : keyWord.hashCode();
        // codeTwo and pictureCorrelation are added as their raw int values, with no extra mixing.
        result = result * 31 + codeTwo;
        result = result * 31 + (keyMain == null ? 0 : keyMain.hashCode());
        result = result * 31 + Double.hashCode(guidingForce);
        result = result * 31 + (binding == null ? 0 : binding.hashCode());
        // Each boolean adds 1 for true and 0 for false.
        result = result * 31 + (facialEnhancement ? 1 : 0);
        result = result * 31 + (colorMania ? 1 : 0);
        result = result * 31 + pictureCorrelation;
        return result;
    }

    /**
     * Each label is decoded at call time from a data array and a two-byte array. Field values are
     * appended by string concatenation, so a null string prints as "null" and doubles print in
     * Java's default form. The closing parenthesis is a plain literal rather than a decoded label.
     */
    @Override
    public String toString() {
        return app.util.codec.codec.codec.StringDecoder.decode(new byte[]{
                (byte) 0x94, (byte) 0xAA, (byte) 0xA7, (byte) 0xB7, (byte) 0xB1, (byte) 0xB1, (byte) 0xA1, (byte) 0x8E, (byte) 0xAD, (byte) 0xAD, (byte) 0xA1, (byte) 0x8A, (byte) 0xB0, (byte) 0xA6, (byte) 0xA9, (byte) 0x82, (byte) 0xAD, (byte) 0x93, (byte) 0xA5, (byte) 0xB1, (byte) 0xA5, (byte) 0xAE, (byte) 0xB7, (byte) 0xEB, (byte) 0xAF, (byte) 0xA6, (byte) 0xBD, (byte) 0x94, (byte) 0xAB, (byte) 0xB1, (byte) 0xA0, (byte) 0xFE
        }, new byte[]{
                (byte) 0xC4, (byte) 0xC3
        }) + (keyWord) + app.util.codec.codec.codec.StringDecoder.decode(new byte[]{
                (byte) 0x65, (byte) 0xE7, (byte) 0x3B, (byte) 0xA6, (byte) 0x3D, (byte) 0xAE, (byte) 0x26, (byte) 0xFA
        }, new byte[]{
                (byte) 0x49, (byte) 0xC7
        }) + (codeTwo) + app.util.codec.codec.codec.StringDecoder.decode(new byte[]{
                (byte) 0xE4, (byte) 0x97, (byte) 0xBB, (byte) 0xC3, (byte) 0xB1, (byte) 0xDB, (byte) 0xAD, (byte) 0x8A
        }, new byte[]{
                (byte) 0xC8, (byte) 0xB7
        }) + (keyMain) + app.util.codec.codec.codec.StringDecoder.decode(new byte[]{
                (byte) 0x5F, (byte) 0x01, (byte) 0x14, (byte) 0x54, (byte) 0x1A, (byte) 0x45, (byte) 0x1A, (byte) 0x4F, (byte) 0x14, (byte) 0x67, (byte) 0x1C, (byte) 0x53, (byte) 0x10, (byte) 0x44, (byte) 0x4E
        }, new byte[]{
                (byte) 0x73, (byte) 0x21
        }) + (guidingForce) + app.util.codec.codec.codec.StringDecoder.decode(new byte[]{
                (byte) 0x4A, (byte) 0x9C, (byte) 0x03, (byte) 0xD2, (byte) 0x01, (byte) 0xD5, (byte) 0x08, (byte) 0xD9, (byte) 0x5B
        }, new byte[]{
                (byte) 0x66, (byte) 0xBC
        }) + (binding) + app.util.codec.codec.codec.StringDecoder.decode(new byte[]{
                (byte) 0xC4, (byte) 0xA4, (byte) 0x8E, (byte) 0xE5, (byte) 0x8B, (byte) 0xED, (byte) 0x89, (byte) 0xE8, (byte) 0xAD, (byte) 0xEA, (byte) 0x80, (byte) 0xE5, (byte) 0x86, (byte) 0xE7, (byte) 0x8D, (byte) 0xE9, (byte) 0x8D, (byte) 0xEA, (byte) 0x9C, (byte) 0xB9
        }, new byte[]{
                (byte) 0xE8, (byte) 0x84
        }) + (facialEnhancement) + app.util.codec.codec.codec.StringDecoder.decode(new byte[]{
                (byte) 0xF2, (byte) 0x3B, (byte) 0xBD, (byte) 0x74, (byte) 0xB2, (byte) 0x74, (byte) 0xAC, (byte) 0x56, (byte) 0xBF, (byte) 0x75, (byte) 0xB7, (byte) 0x7A, (byte) 0xE3
        }, new byte[]{
                (byte) 0xDE, (byte) 0x1B
        }) + (colorMania) + app.util.codec.codec.codec.StringDecoder.decode(new byte[]{
                (byte) 0x33, (byte) 0x2C, (byte) 0x6F, (byte) 0x65, (byte) 0x7C, (byte) 0x78, (byte) 0x6A, (byte) 0x7E, (byte) 0x7A, (byte) 0x4F, (byte) 0x70, (byte) 0x7E, (byte) 0x6D, (byte) 0x69, (byte) 0x73, (byte) 0x6D, (byte) 0x6B, (byte) 0x65, (byte) 0x70, (byte) 0x62, (byte) 0x22
        }, new byte[]{
                (byte) 0x1F, (byte) 0x0C
        }) + (pictureCorrelation) + ")";
    }

}
