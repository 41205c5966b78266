package app.codec2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.cache.init.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 names and checksums for cached files, keys and signing certificates.
 */
public final class TextCodec {
    private TextCodec() {}

    public static String md5(byte[] data) {
        try {
            return HexUtils.toHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (Exception e) {
            return "";
        }
    }

    /** Cache file name for a key: the same key always gives the same name. */
    public static String keyMain(String key) {
        return md5(key.getBytes(StandardCharsets.UTF_8));
    }

    public static String toFileName(String url) {
        return keyMain(url);
    }

    public static String hashSignature(byte[] signature) {
        return md5(signature);
    }

    public static String getFileMd5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) digest.update(buf, 0, n);
            return HexUtils.toHex(digest.digest());
        } catch (Exception e) {
            return null;
        }
    }

    public static String checksum(File file) {
        return getFileMd5(file);
    }

    public static String decode(String encoded) {
        return encoded == null ? null : Uri.decode(encoded);
    }

    /** MD5 of this app's first signing certificate (the hash is a guess: no file shows it). */
    public static String getDeviceSignature() {
        try {
            Context context = AppUtils.getContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return hashSignature(info.signatures[0].toByteArray());
        } catch (Exception e) {
            return "";
        }
    }
}
