/*
 * Stream, file and digest helpers for crash reports, many of which turn failures into null, -1 or
 * silence instead of exceptions. copyStreamChecked is the shared copy loop: it closes only the
 * input, and each caller closes its own output. Digests are SHA-1 rendered through toHex. The
 * process helpers key crash counts and sessions by process name or pid.
 */
package app.crash.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Process;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * File, stream and digest helpers of the crash reporter.
 */
public final class FileUtils {

    /** Where a crash report comes from: the app's own handler, a reported throwable, or a silent upload. */
    public enum FileType {
        SELF, keyMain, skip
    }

    /**
     * Swallows every Throwable from close, so cleanup in a finally block cannot replace an
     * exception already in flight.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Drops any IOException, so a failed copy looks like a finished one; the input is still
     * closed.
     */
    public static void copyStream(InputStream in, OutputStream out) {
        try {
            copyStreamChecked(in, out);
        } catch (IOException ignored) {
        }
    }

    /**
     * Copies in 8192-byte chunks until read returns -1.
     */
    private static void copyStreamChecked(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        try {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            closeQuietly(in);
        }
    }

    public static void copyFile(File from, File to) throws IOException {
        // The output is opened first and closed in finally, so it is closed even when opening the
        // input throws.
        FileOutputStream out = new FileOutputStream(to);
        try {
            copyStreamChecked(new FileInputStream(from), out);
        } finally {
            closeQuietly(out);
        }
    }

    public static void writeBytes(byte[] bytes, File file) throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(bytes);
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * Returns null on any IOException, including a missing file; otherwise decodes the whole
     * content as UTF-8.
     */
    public static String readText(File file) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            copyStreamChecked(new FileInputStream(file), out);
        } catch (IOException e) {
            return null;
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Deletes children before their directory, because a non-empty directory cannot be deleted. A
     * path that does not exist is passed over. A failed delete throws an IOException carrying the
     * path and stops the walk.
     */
    public static void deleteRecursively(File file) throws IOException {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        if (file.exists() && !file.delete()) {
            throw new IOException(file.getPath());
        }
    }

    public static long getCacheSize(Context context) {
        return sizeOf(context.getCacheDir());
    }

    /**
     * listFiles returns null for a plain file, whose length is then counted; an empty directory
     * yields 0.
     */
    public static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    /** Lower-case hex of the bytes. */
    public static String decodeString(byte[] bytes) {
        return toHex(bytes);
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // Each byte is masked with 0xff so negative bytes print as two digits, e.g. -1 becomes
        // "ff" and not a sign-extended value. A null input gives null.
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format(Locale.US, "%02x", b & 0xff));
        }
        return builder.toString();
    }

    /**
     * Yields null when SHA-1 is unavailable, because digestBytes then returns null and toHex
     * passes it through.
     */
    public static String digest(String text) {
        return toHex(digestBytes(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static byte[] digestBytes(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(bytes);
        } catch (Exception e) {
            return null;
        }
    }

    /** SHA-1 of the concatenated signing certificates. */
    public static byte[] signatureBytes(Signature[] signatures) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Null signatures give the digest of empty input, not null.
        if (signatures != null) {
            for (Signature signature : signatures) {
                byte[] bytes = signature.toByteArray();
                out.write(bytes, 0, bytes.length);
            }
        }
        return digestBytes(out.toByteArray());
    }

    /**
     * Any failure, such as a missing file, returns null.
     */
    public static String fileDigest(File file) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            InputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    md.update(buffer, 0, read);
                }
            } finally {
                closeQuietly(in);
            }
            return toHex(md.digest());
        } catch (Exception e) {
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            // -1 marks a version code that could not be read.
            return -1;
        }
    }

    /** The name of the running process; crash counts and sessions are kept per process. */
    public static String defaultSessionKey() {
        // Application.getProcessName exists from API 28; older releases fall back to the pid.
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        return String.valueOf(Process.myPid());
    }

    /** Id of this process run. */
    public static String getId() {
        return String.valueOf(Process.myPid());
    }

    /** The report address of a package for the given report source. */
    public static String resolveUrl(String base, FileType type) {
        // The type name is lower-cased, e.g. keyMain gives base + "/keymain".
        return base + "/" + type.name().toLowerCase(Locale.US);
    }
}
