/*
 * Holds three equity values and renders them as a JSON object in toString. Gson maps each field to
 * and from the key given in its SerializedName annotation, not the Java field name. The getters
 * and setters read and assign the fields directly, with no checks.
 */
package app.data.cache.model;

import com.brilaria.lazyprofit.bean.Equity;

import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;

public final class EquityHolder {

    @SerializedName("mWhiteBasedEquity")
    public Equity whiteBasedEquity;
    @SerializedName("mFrequencyBasedEquity")
    public EquityRecord frequencyBasedEquity;
    @SerializedName("mTimeBasedEquity")
    public EquityInfo timeBasedEquity;

    static {
        // Decoded eagerly; the results are not used
        StringDecoder.decode(new byte[]{}, new byte[]{-128, -127});
        StringDecoder.decode(new byte[]{}, new byte[]{81, -128});
    }

    @Override
    public String toString() {
        try {
            JSONObject json = new JSONObject();
            // String.valueOf turns a null field into the text "null", so each JSON value is a
            // string, never JSON null or a nested object.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(timeBasedEquity));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(frequencyBasedEquity));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(whiteBasedEquity));
            return json.toString();
        } catch (Throwable thrown) {
            // Any failure while building the JSON, including a checked exception from put, reaches
            // the caller unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final EquityRecord getFrequencyBasedEquity() {
        return frequencyBasedEquity;
    }

    public final void setWhiteBasedEquity(Equity whiteBasedEquity) {
        this.whiteBasedEquity = whiteBasedEquity;
    }

    public final void setFrequencyBasedEquity(EquityRecord frequencyBasedEquity) {
        this.frequencyBasedEquity = frequencyBasedEquity;
    }

    public final Equity getWhiteBasedEquity() {
        return whiteBasedEquity;
    }

    public final EquityInfo getTimeBasedEquity() {
        return timeBasedEquity;
    }

    public final void setTimeBasedEquity(EquityInfo callback) {
        this.timeBasedEquity = callback;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast does nothing at runtime and the original throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
