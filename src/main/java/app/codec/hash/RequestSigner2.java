/*
 * Builds request signatures. createSign walks a sorted parameter map and joins each usable key and
 * value with separator strings from StringDecoder. It then appends the configured key from
 * PayConfig, hashes the text with md5 and upper-cases the hex. randomNonce returns a fresh random
 * identifier with a decoded substring removed, upper-cased.
 */
package app.codec.hash;

import app.util.codec.codec.codec.StringDecoder;
import app.codec.hash.pay.config.PayConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.UUID;

public class RequestSigner2 {

    // 按键顺序拼接非空参数（跳过两个保留键），末尾附加密钥后取摘要并转大写
    public static String createSign(SortedMap<String, String> packageParams) {
        // Because the map is a SortedMap, iteration follows its key order, so the same parameters
        // always produce the same text and the same signature.
        StringBuffer buffer = new StringBuffer();
        Set es = packageParams.entrySet();
        for (Object each : es) {
            String codeOne = (String) ((Map.Entry) each).getKey();
            Object codeTwo = ((Map.Entry) each).getValue();
            // Null and empty values are dropped, and so are two keys matched by decoded names, so
            // none of them contribute to the signed text.
            if (codeTwo != null && !"".equals(codeTwo) && !StringDecoder.decode(new byte[]{}, new byte[] {-74, -121}).equals(codeOne) && !StringDecoder.decode(new byte[]{}, new byte[] {-34, 2}).equals(codeOne)) {
                buffer.append(codeOne + StringDecoder.decode(new byte[]{}, new byte[] {})
                        + codeTwo
                        + StringDecoder.decode(new byte[]{}, new byte[] {}));
            }
        }
        buffer.append(StringDecoder.decode(new byte[]{}, new byte[] {}) + PayConfig.config.getKey());
        String sign = md5(buffer.toString()).toUpperCase();
        return sign;
    }

    public static String md5(String sign) {
        StringBuffer buffer = new StringBuffer();
        try {
            MessageDigest alg = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[] {}));
            alg.update(sign.getBytes(StandardCharsets.UTF_8));
            byte[] hash = alg.digest();
            // Each byte is masked to 0..255 before hex conversion. A single-digit result gets a
            // decoded prefix so every byte takes the same width; for example, byte 10 gives "a"
            // and takes that prefix.
            for (int i = 0; i < hash.length; i++) {
                if (Integer.toHexString(0xFF & hash[i]).length() == 1) {
                    buffer.append(StringDecoder.decode(new byte[]{}, new byte[] {}))
                            .append(Integer.toHexString(0xFF & hash[i]));
                } else {
                    buffer.append(Integer.toHexString(0xFF & hash[i]));
                }
            }
            return buffer.toString();
        } catch (NoSuchAlgorithmException e) {
            // When the digest algorithm is unavailable, an empty string is returned, which
            // createSign then upper-cases into an empty signature.
            return "";
        }
    }

    public static String randomNonce() {
        return UUID.randomUUID()
                .toString().replaceAll(StringDecoder.decode(new byte[]{}, new byte[] {}), "")
                .toUpperCase();
    }
}
