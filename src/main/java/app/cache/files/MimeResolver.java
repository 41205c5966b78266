/*
 * Resolves a MIME type for a URL. getMimeType first maps the extension from getExtension through
 * Android's MimeTypeMap, and only when that gives nothing does it call fetchContentType, which
 * asks the server for its Content-Type header. Each step logs through WxLog under logTag and turns
 * exceptions into a fallback value instead of throwing. The class keeps no mutable state, and
 * INSTANCE is the shared instance.
 */
package app.cache.files;

import android.webkit.MimeTypeMap;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.args.bundle.WxLog;
import app.util.codec.codec.codec.StringDecoder;

public final class MimeResolver {
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{-92, -66});
    public static final MimeResolver INSTANCE = new MimeResolver();

    public final String getExtension(String url) {
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // Empty URLs and URLs starting with the decoded prefix skip parsing and give an empty
            // extension; the prefix match is case-sensitive because the third argument is false.
            if (TextUtils.isEmpty(url) || StringsKt.startsWith(url, StringDecoder.decode(new byte[]{}, new byte[]{-86, 120}), false)) {
                return "";
            }
            // For a path ending in photo.JPG this yields JPG with its case kept, which is why
            // getMimeType lowercases it before the lookup.
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(url);
            Intrinsics.checkNotNullExpressionValue(fileExtensionFromUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return fileExtensionFromUrl;
        } catch (Exception e) {
            e.printStackTrace();
            WxLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage(), logTag);
            return "";
        }
    }

    public final String getMimeType(String url) {
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            String extension = getExtension(url);
            String mimeTypeFromExtension = null;
            // Only a non-empty extension that does not start with the first decoded prefix is
            // looked up locally; any other extension falls through to the network lookup below.
            if (!TextUtils.isEmpty(extension) && !StringsKt.startsWith(extension, StringDecoder.decode(new byte[]{}, new byte[]{29, 30}), false)) {
                // A second decoded prefix returns a fixed type at once, bypassing both MimeTypeMap
                // and the network.
                if (StringsKt.startsWith(extension, StringDecoder.decode(new byte[]{}, new byte[]{-125, -61}), false)) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{56, -70});
                }
                MimeTypeMap singleton = MimeTypeMap.getSingleton();
                // Lowercasing with Locale.ROOT makes JPG and jpg map alike, whatever the device
                // language.
                String lowerCase = extension.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}));
                mimeTypeFromExtension = singleton.getMimeTypeFromExtension(lowerCase);
                StringBuilder append = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(extension).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(url).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null mapping is replaced only in the log text; mimeTypeFromExtension itself
                // stays null, so the network fallback still runs.
                String str = mimeTypeFromExtension;
                if (str == null) {
                    str = StringDecoder.decode(new byte[]{}, new byte[]{27, 8});
                }
                WxLog.info(append.append(str).toString(), logTag);
            }
            // Without a usable extension mapping, ask the server for its Content-Type
            if (mimeTypeFromExtension == null || mimeTypeFromExtension.length() == 0) {
                // This does blocking network I/O, so callers should run getMimeType off the
                // Android main thread.
                String fetchContentType = fetchContentType(url);
                WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}) + (fetchContentType != null ? fetchContentType : StringDecoder.decode(new byte[]{}, new byte[]{23, 33})), logTag);
                mimeTypeFromExtension = fetchContentType;
            }
            // A null from fetchContentType, returned when its request failed, becomes a fixed
            // decoded default.
            if (mimeTypeFromExtension == null) {
                return StringDecoder.decode(new byte[]{}, new byte[]{-85, 63});
            }
            return mimeTypeFromExtension;
        } catch (Exception e) {
            e.printStackTrace();
            WxLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage(), logTag);
            return StringDecoder.decode(new byte[]{}, new byte[]{-115, 72});
        }
    }

    public final String fetchContentType(String url) {
        try {
            URLConnection openConnection = new URL(url).openConnection();
            Intrinsics.checkNotNull(openConnection, StringDecoder.decode(new byte[]{}, new byte[]{-83, -63}));
            // The cast assumes an http or https URL; any other scheme throws ClassCastException,
            // which is not an IOException and so reaches getMimeType's catch.
            HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            httpURLConnection.connect();
            String contentType = httpURLConnection.getContentType();
            // A response with no Content-Type makes this check throw NullPointerException, which
            // also escapes the IOException handler below.
            Intrinsics.checkNotNullExpressionValue(contentType, StringDecoder.decode(new byte[]{}, new byte[]{}));
            httpURLConnection.disconnect();
            return contentType;
        } catch (IOException e) {
            e.printStackTrace();
            WxLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage(), logTag);
            return null;
        }
    }
}
