/*
 * Holds one integer remaining-time value that Gson fills from the JSON key remainTime, with
 * equality, hashing and text form all based on that value.
 */
package app.model2;

import app.util.codec.codec.codec.StringDecoder;
import com.google.gson.annotations.SerializedName;

public final class RemainTime {

    /**
     * 剩余时间
     */
    @SerializedName("remainTime")
    public int remainTime;


    public final int getRemainTime() {
        return remainTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RemainTime)) return false;
        RemainTime that = (RemainTime) o;
        // Only remainTime is compared, so two instances holding the same count are equal.
        return remainTime == that.remainTime;
    }

    @Override
    public int hashCode() {
        // The hash is the value itself; for example, 42 hashes to 42, which matches equals.
        return remainTime;
    }

    @Override
    public String toString() {
        // StringDecoder.decode builds the label from the two byte arrays, and the value and a
        // closing parenthesis are appended after it.
        return StringDecoder.decode(new byte[]{-85,
                -110, -101, -109, -84, -124, -109, -128, -105, -113, -86, -120, -109, -124, -84, -124, -115, -111, -111,
                -113, -115, -124, -42, -109, -101, -116, -97, -120, -112, -75, -105, -116, -101, -36},
                new byte[]{-2, -31}) + remainTime + ")";
    }
}
