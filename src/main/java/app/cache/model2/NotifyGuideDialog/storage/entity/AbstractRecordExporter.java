/*
 * Holds a compressed image path plus two further image paths as a Serializable value, with JSON
 * keys fixed by SerializedName. Identity rests on compressPath alone: equals and hashCode ignore
 * both image paths, so two objects that differ only in those paths compare equal and hash alike.
 */
package app.cache.model2.NotifyGuideDialog.storage.entity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import app.util.codec.codec.codec.StringDecoder;
import com.google.gson.annotations.SerializedName;

public final class AbstractRecordExporter implements Serializable {

    /**
     * 压缩后的图片路径
     *
     */
    @SerializedName("compressPath")
    public String compressPath;

    @SerializedName("imagePath1")
    public String imagePath1;

    @SerializedName("imagePath2")
    public String imagePath2;

    /**
     * Only compressPath is supplied here; both image paths start as empty strings rather than
     * null.
     */
    public AbstractRecordExporter(String compressPath) {
        this.compressPath = compressPath;
        this.imagePath1 = "";
        this.imagePath2 = "";
    }


    public final String getCompressPath() {
        return compressPath;
    }

    public final String getImagePath1() {
        return imagePath1;
    }

    public final void setImagePath1(String imagePath1) {
        this.imagePath1 = imagePath1;
    }

    public final void setImagePath2(String imagePath2) {
        this.imagePath2 = imagePath2;
    }

    public final String getImagePath2() {
        return imagePath2;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AbstractRecordExporter)) {
            return false;
        }
        AbstractRecordExporter other = (AbstractRecordExporter) o;
        if (!Intrinsics.areEqual(compressPath, other.compressPath)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences compressPath directly, so it must be non-null here, while equals accepts
        // null through Intrinsics.areEqual.
        int result = compressPath.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Builds the text from a prefix returned by StringDecoder.decode, then compressPath, then
        // a closing parenthesis, leaving out both image paths.
        return StringDecoder.decode(new byte[]{-52, -36, -2, -48, -11, -26, -1, -39, -1, -42, -18, -25, -1, -58, -17, -39, -18, -99, -7, -38, -9, -59, -24, -48, -23, -58, -54, -44, -18, -35, -89}, new byte[]{-102, -75}) + compressPath + ')';
    }

}
