/*
 * String-level URL utilities that extract the host, path and scheme, strip a leading protocol
 * prefix, and resolve a link against a base. Most methods try java.net.URI first and fall back to
 * manual index searches when parsing fails or yields nothing. Literal prefixes and separators are
 * decoded at runtime through StringDecoder. getHost falls back on stripProtocol, and resolveUrl
 * builds on getScheme and getHost.
 */
package app.cache.page2;

import android.text.TextUtils;

import app.util.codec.codec.codec.StringDecoder;

import java.net.URI;

public class UrlHelper {
    public static String getHost(String url) {
        if (url == null) {
            return "";
        } else {
            int start = 8;
            char c = '/';
            int indexOf0 = url.indexOf(c, start);
            if (indexOf0 != -1) {
                url = url.substring(0, indexOf0);
            }
            URI uri = null;
            try {
                uri = new URI(url);
            } catch (Exception unused) {
            }
            String host = uri != null ? uri.getHost() : null;
            // When URI parsing failed or found no host, the cut string with its protocol prefix
            // stripped is returned instead.
            return host == null ? stripProtocol(url) : host;
        }
    }

    /**
     * Returns the URI path. If that is empty, it falls back to the text after a decoded marker and
     * then after a decoded separator. Empty input gives "", and the result is null when no path is
     * found.
     */
    public static final String getPath2(String str) {
        String path;
        String str2 = "";
        if (TextUtils.isEmpty(str)) {
            return str2;
        }
        byte[] bytesX07 = new byte[]{};
        byte[] bytesX08 = new byte[]{};

        int i;
        String remainder;
        path = null;
        try {
            path = new URI(str).getPath();
        } catch (Exception unused) {
        }
        if (TextUtils.isEmpty(path)) {
            i = str.indexOf(StringDecoder.decode(bytesX07, bytesX08));
            if (i > 0) {
                remainder = str.substring(i + StringDecoder.decode(bytesX07, bytesX08).length());
                byte[] bytesX01 = new byte[]{-26};
                byte[] bytesX02 = new byte[]{-55, 5};
                int separatorIndex = remainder.indexOf(StringDecoder.decode(bytesX01, bytesX02));

                // The separator must be neither the first nor the last character of the remainder,
                // so a fallback path is never empty.
                if (separatorIndex > 0 && separatorIndex < remainder.length() - 1) {
                    path = remainder.substring(separatorIndex + 1);
                }
            }
        }
        if (!TextUtils.isEmpty(path)) {
            byte[] bytesX101 = new byte[]{-3};
            byte[] bytesX102 = new byte[]{-46, -4};
            if ((path.endsWith(StringDecoder.decode(bytesX101 ,bytesX102)))) {
                // When the path ends with the decoded suffix, its final character is removed.
                return path.substring(0, path.length() - 1);
            }
        }
        return path;
    }

    /**
     * True only when the extracted path, lowercased, ends with the decoded suffix. An empty or
     * null path gives false.
     */
    public static boolean hasTargetSuffix(String url) {
        byte[] bytesX01 = new byte[]{};
        byte[] bytesX02 = new byte[]{};

        String path2 = getPath2(url);
        return !TextUtils.isEmpty(path2) && path2.toLowerCase().endsWith(StringDecoder.decode(bytesX01, bytesX02));
    }

    /**
     * Trims the input. If it starts with one of two decoded prefixes, it skips as many leading
     * characters as the matching decoded skip string is long; otherwise the trimmed string comes
     * back whole. Null input returns null, and if substring throws, the untrimmed input is
     * returned.
     */
    public static String stripProtocol(String input) {
        if (input == null) {
            return null;
        }
        String url = input.trim();
        int startIndex = 0;

        byte[] firstPrefix1 = new byte[]{};
        byte[] firstPrefix2 = new byte[]{};
        byte[] secondPrefix1 = new byte[]{};
        byte[] secondPrefix2 = new byte[]{};

        if (url.startsWith(StringDecoder.decode(firstPrefix1, firstPrefix2))) {
            byte[] firstSkip2 = new byte[]{114, 94};
            byte[] firstSkip1 = new byte[]{};
            String firstSkip = StringDecoder.decode(firstSkip1, firstSkip2);
            startIndex = firstSkip.length();
        } else if (url.startsWith(StringDecoder.decode(secondPrefix1, secondPrefix2))) {
            byte[] secondSkip2 = new byte[]{-113, -21};
            byte[] secondSkip1 = new byte[]{};
            String secondSkip = StringDecoder.decode(secondSkip1, secondSkip2);
            startIndex = secondSkip.length();
        }
        try {
            input = url.substring(startIndex);
        } catch (Exception ignored) {

        }

        return input;
    }

    public static final String getScheme(String url) {

        byte[] bytesX01 = new byte[0];
        byte[] bytesX17 = new byte[]{-80, 5};

        // Empty input or a parse failure leaves this decoded default in place. A parsed relative
        // URI can still give a null scheme, and that null is returned.
        String defaultScheme = StringDecoder.decode(bytesX01, bytesX17);
        String result = defaultScheme;

        if (!TextUtils.isEmpty(url)) {

            try {
                result = new URI(url).getScheme();
            } catch (Exception ignored) {

            }
        }

        return result;
    }

    /**
     * Returns url unchanged when either argument is empty or url starts with a decoded prefix. A
     * url with a second decoded prefix is joined to the base's scheme, a decoded separator and the
     * base's host. Otherwise the base is trimmed, and url is appended after the base's last
     * decoded separator.
     */
    public static final String resolveUrl(String base, String url) {
        if (TextUtils.isEmpty(base) || TextUtils.isEmpty(url)) {
            return url;
        }

        byte[] bytesX01 = new byte[]{};
        byte[] bytesX02 = new byte[]{};

        if (url.startsWith(StringDecoder.decode(bytesX01, bytesX02))) {
            return url;
        }

        String scheme = getScheme(base);
        byte[] bytesX11 = new byte[]{};
        byte[] bytesX12 = new byte[]{};
        byte[] bytesX03 = new byte[]{};
        byte[] bytesX04 = new byte[]{4, 16};

        if (url.startsWith(StringDecoder.decode(bytesX11, bytesX12))) {
            String host = getHost(base);
            return scheme + StringDecoder.decode(bytesX03, bytesX04) + host + url;
        }

        byte[] bytesX05 = new byte[]{};
        byte[] bytesX06 = new byte[]{};

        int cutIndex = base.indexOf(StringDecoder.decode(bytesX05,bytesX06));
        if (cutIndex > 0) {
            // The base is cut at the decoded marker only when the marker is not at position 0.
            base = base.substring(0, cutIndex);
        }

        byte[] bytesX07 = new byte[]{};
        byte[] bytesX08 = new byte[]{-33};

        // The length check keeps a single-character base intact.
        if (base.endsWith(StringDecoder.decode(bytesX08, bytesX07)) && base.length() > 1) {
            base = base.substring(0, base.length() - 1);
        }

        byte[] bytesX09 = new byte[]{-46, -32};
        byte[] bytesX10 = new byte[]{-3};

        int indexOf = base.lastIndexOf(StringDecoder.decode(bytesX10, bytesX09));
        if (indexOf > 0) {
            // Using indexOf + 1 keeps the separator itself, so url follows it directly. With no
            // separator after position 0, url is returned unresolved.
            return base.substring(0, indexOf + 1) + url;
        }

        return url;
    }
}
