/*
 * Signs and verifies data with a key pair. The String overloads check their inputs, convert the
 * content with the given charset and Base64-decode keys and signatures through Base64Codec. They
 * then hand off to the byte overloads. Those build the key from PKCS#8 (private) or X.509 (public)
 * bytes and run java.security.Signature with the algorithm names held in the two static fields.
 * Checked security exceptions become IllegalArgumentException, except SignatureException, which
 * becomes IllegalStateException.
 */
package app.codec.hash;

import app.util.codec.codec.codec.StringDecoder;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * 签名工具类
 */
public class RsaSigner {

    /**
     * Both names are decoded once at class load. KeyFactory and Signature look them up on every
     * call, so a name the runtime does not support surfaces as IllegalArgumentException.
     */
    public static final String KEY_ALGORITHM = StringDecoder.decode(new byte[]{}, new byte[] {127, -72});

    public static final String codeTwo = StringDecoder.decode(new byte[]{}, new byte[] {107, -107});

    static {
        StringDecoder.decode(new byte[]{}, new byte[] {85, 24});
    }

    /**
     * 签名
     *
     * @param content    待签名内容
     * @param charset    编码
     * @param privateKey 私钥
     * @return Base64编码的签名值
     */
    public static String sign(String content, Charset charset,
                              String privateKey) {
        // equalsIgnoreCase against "" only matches the empty string, so whitespace-only content
        // passes this check.
        if (content == null || "".equalsIgnoreCase(content)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[] {}));
        }
        if (charset == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[] {}));
        }
        if (privateKey == null || "".equalsIgnoreCase(privateKey)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[] {56, 95}));
        }

        // The raw signature bytes are returned Base64-encoded, so the result can be passed
        // directly as the sign argument of the String verify overload.
        return Base64Codec
                .encodeBase64(sign(content.getBytes(charset),
                        Base64Codec.decode(privateKey)));
    }

    /**
     * 签名
     *
     * @param data       待签名数据
     * @param privateKey 私钥
     * @return 签名值
     */
    public static byte[] sign(byte[] data, byte[] privateKey) {
        // Null data is rejected up front; an empty array is allowed and is signed like any other
        // input.
        if (data == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[] {-77, -47}));
        }
        if (privateKey == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[] {}));
        }

        try {
            // The private key must be PKCS#8-encoded bytes. Other encodings make generatePrivate
            // throw InvalidKeySpecException, which is reported as IllegalArgumentException.
            PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(
                    privateKey);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
            PrivateKey privateK = keyFactory.generatePrivate(pkcs8KeySpec);
            // A new Signature instance is created per call, so no signing state carries over
            // between calls or threads.
            Signature sig = Signature.getInstance(codeTwo);
            sig.initSign(privateK);
            sig.update(data);

            return sig.sign();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        } catch (InvalidKeyException e) {
            throw new IllegalArgumentException(e);
        } catch (InvalidKeySpecException e) {
            throw new IllegalArgumentException(e);
        } catch (SignatureException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 验签
     *
     * @param content   待签名内容
     * @param charset   编码
     * @param publicKey 公钥
     * @param sign      签名值
     * @return 验签结果
     */
    public static boolean verify(String content, Charset charset,
                                 String publicKey, String sign) {
        if (content == null || "".equalsIgnoreCase(content)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[] {92, 109}));
        }
        if (charset == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[] {-111, -67}));
        }
        if (publicKey == null || "".equalsIgnoreCase(publicKey)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[] {}));
        }
        if (sign == null || "".equalsIgnoreCase(sign)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[] {-33, 72}));
        }

        // The content is encoded with the given charset, which must match the one used when
        // signing. Otherwise the bytes differ and verification returns false.
        return verify(content.getBytes(charset),
                Base64Codec.decode(publicKey), Base64Codec.decode(sign));
    }

    /**
     * 验签
     *
     * @param data      待签名数据
     * @param publicKey 公钥
     * @param sign      签名值
     * @return 验签结果
     */
    public static boolean verify(byte[] data, byte[] publicKey, byte[] sign) {
        if (data == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[] {-45, 57}));
        }
        if (publicKey == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[] {}));
        }
        if (sign == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[] {}));
        }

        try {
            // The public key must be X.509 SubjectPublicKeyInfo bytes, the counterpart of the
            // PKCS#8 private key used by sign.
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKey);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
            PublicKey publicK = keyFactory.generatePublic(x509KeySpec);
            Signature sig = Signature.getInstance(codeTwo);
            sig.initVerify(publicK);
            sig.update(data);

            // A well-formed signature that does not match returns false. A signature that cannot
            // be parsed can raise SignatureException, which is rethrown as IllegalStateException.
            return sig.verify(sign);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        } catch (InvalidKeyException e) {
            throw new IllegalArgumentException(e);
        } catch (java.security.spec.InvalidKeySpecException e) {
            throw new IllegalArgumentException(e);
        } catch (SignatureException e) {
            throw new IllegalStateException(e);
        }
    }
}
