/*
 * Builds one string from a parameter map, then either signs it or verifies it through RsaSigner
 * using UTF-8. Both sign and verify first remove one entry from the caller's map, so the map
 * changes in place. They then join the remaining entries in the map's iteration order and log the
 * joined text under SIGN_PARAM. Finally they hand that text to RsaSigner together with the
 * remaining string arguments.
 */
package app.codec.hash;

import app.args.bundle.WxLog;
import app.util.codec.codec.codec.StringDecoder;
import com.google.common.base.Charsets;

import java.util.Map;

public class RequestSigner {
    public static final String SIGN_PARAM;

    public static String sign(Map<String, String> map, String str) {
        // This mutates the caller's map, so the removed entry never reaches the joined string.
        map.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String joinEntries = joinEntries(map);
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + joinEntries, SIGN_PARAM);
        return RsaSigner.sign(joinEntries, Charsets.UTF_8, str);
    }

    public static String substringBeforeLast(String str, String str2) {
        // A null or empty str or separator returns str unchanged, and so does a separator that
        // never occurs.
        if (isEmpty(str) || isEmpty(str2)) {
            return str;
        }
        int lastIndexOf = str.lastIndexOf(str2);
        if (lastIndexOf == -1) {
            return str;
        }
        return str.substring(0, lastIndexOf);
    }

    public static boolean isEmpty(CharSequence sequence) {
        return sequence == null || sequence.length() == 0;
    }

    // Concatenates the map's keys and values with separators, trimming the trailing part when present.
    public static String joinEntries(Map<String, String> map) {
        // A null map gives an empty string rather than an exception.
        if (map == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        // Entry order comes from the map's own iterator, so equal maps of different types may join
        // differently.
        for (Map.Entry<String, String> entrySet : map.entrySet()) {
            stringBuffer.append(entrySet.getKey());
            stringBuffer.append(StringDecoder.decode(new byte[]{98}, new byte[]{95, 127}));
            stringBuffer.append(entrySet.getValue());
            stringBuffer.append(StringDecoder.decode(new byte[]{56}, new byte[]{30, 121}));
        }
        String stringBuffer2 = stringBuffer.toString();
        return stringBuffer2.endsWith(StringDecoder.decode(new byte[]{5}, new byte[]{})) ? substringBeforeLast(stringBuffer2, StringDecoder.decode(new byte[]{-53}, new byte[]{-19, 38})) : stringBuffer2;
    }

    public static boolean verify(Map<String, String> map, String str, String str2) {
        // The same entry is removed and the same join is used as in sign, so both sides build
        // identical text from identical maps.
        map.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String joinEntries = joinEntries(map);
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + joinEntries, SIGN_PARAM);
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, SIGN_PARAM);
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + joinEntries, SIGN_PARAM);
        return RsaSigner.verify(joinEntries, Charsets.UTF_8, str, str2);
    }

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{28, -78});
        // SIGN_PARAM is the tag that every log call here passes to WxLog.info.
        SIGN_PARAM = StringDecoder.decode(new byte[]{}, new byte[]{-100, -54});
    }
}
