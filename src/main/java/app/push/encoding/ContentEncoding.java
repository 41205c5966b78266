/*
 * Picks a decoder from a content-encoding name and decodes bytes with it; getInstance keeps one
 * shared instance and rebuilds it only when the trimmed name changes.
 */
package app.push.encoding;

import android.text.TextUtils;

import app.compress.DeflateDecoder;
import app.compress.GzipDecoder;

public class ContentEncoding {
    public String encodingName;
    public Decoder decoder;
    public static ContentEncoding instance = null;

    public static final ContentEncoding getInstance(String encodingName) {
        // Names are compared trimmed but case-sensitively, so "GZIP" after "gzip" builds a new
        // instance.
        if(instance == null || !TextUtils.equals(instance.encodingName, encodingName == null ? null : encodingName.trim())) instance = new ContentEncoding(encodingName);
        return instance;
    }
    public ContentEncoding(String encodingName) {
        if (!TextUtils.isEmpty(encodingName)) {
            this.encodingName = encodingName.trim();
            if ("deflate".equalsIgnoreCase(this.encodingName)) {
                decoder = new DeflateDecoder();
            } else if ("gzip".equalsIgnoreCase(this.encodingName)) {
                decoder = new GzipDecoder();
            }
        }
    }
    public byte[] decode(byte[] bin) {
        // Returns null for a missing name or any encoding besides deflate and gzip, for example
        // "br".
        if (TextUtils.isEmpty(encodingName) || decoder == null) {
            return null;
        }
        return decoder.process(bin);
    }
    public static String acceptEncoding() {
        return "gzip,deflate";
    }
    public interface Decoder {
        public byte[] process(byte[] data);
    }
}
