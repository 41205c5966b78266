/*
 * Holds one permission record as a serializable bean whose public fields are set through setters
 * or directly. hashCode depends on key alone. toString joins keyMain, key, binding and label with
 * literal text produced by StringDecoder.
 */
package app.cache.model2.NotifyGuideDialog.model;

import java.io.Serializable;
import java.util.Objects;

import app.util.codec.codec.codec.StringDecoder;

public class PermissionChecker implements Serializable {
    public String label;

    public String key;

    public String keyMain;

    public int code;

    public int type;

    /**
     * binding has no getter or setter here, so it is read and written only through the public
     * field.
     */
    public boolean binding;

    public int getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Records with equal keys hash alike even when their other fields differ; a null key is
        // accepted by Objects.hash.
        return Objects.hash(key);
    }

    @Override
    public String toString() {
        // Each decode call pairs a data array with a two-byte key array; code and type are never
        // printed.
        return StringDecoder.decode(new byte[]{28, -96, 46, -70, 42, -119, 63, -72, 6, -90,
                41, -89, 52, -28, 111, -87, 63, -72, 1, -87, 34, -83, 114, -17}, new byte[]{79, -56}) + keyMain + '\'' +
                StringDecoder.decode(new byte[]{31, -47, 67, -112, 80, -102, 82,
                        -106, 86, -65, 82, -100, 86, -52, 20}, new byte[]{51, -15}) + key + '\'' +
                StringDecoder.decode(new byte[]{-24, 110, -83, 61, -105, 55, -73, 58,
                        -95, 35, -123, 62, -76, 115}, new byte[]{-60, 78}) + binding +
                StringDecoder.decode(new byte[]{75, 29, 11, 92, 18, 83, 4, 85, 2, 79, 41,
                        92, 10, 88, 90, 26}, new byte[]{103, 61}) + label + '\'' +
                '}';
    }

    public String getKeyMain() {
        return keyMain;
    }
    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
     return code;
    }
    public void setType(int type) { this.type = type;}

    public String getKey() {
        return key;
    }

    public void setKeyMain(String keyMain) {
        this.keyMain = keyMain;
    }

    public String getLabel() {
        return label;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
