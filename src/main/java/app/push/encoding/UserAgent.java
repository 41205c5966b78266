/*
 * Builds a browser-style user agent string from the Android release, locale, model and build id.
 * The string is filtered to printable ASCII and cached in a static field, so later calls return
 * the same string without rebuilding it.
 */
package app.push.encoding;

import android.os.Build;

import app.net.http.LocaleHelper;

public class UserAgent {
    public static String userAgent;

    public synchronized static String getUserAgent() {
        if (userAgent != null) return userAgent;
        final StringBuilder builder = new StringBuilder();
        builder.append( "Mozilla/5.0 (Linux; Android ");
        String v = Build.VERSION.RELEASE;
        // An empty release falls back to 1.0.
        if (v.length() > 0) {
            builder.append(v);
        } else {
            // default to "1.0"
            builder.append("1.0");
        }
        builder.append("; ");
        builder.append(LocaleHelper.getLocale().toString());
        builder.append("; ");
        String model = Build.MODEL;
        // An empty model is left out, which puts two spaces before "Build/".
        if (model.length() > 0) {
            builder.append(model);
        }

        builder.append(" Build/");
        builder.append(Build.ID);

        builder.append(") AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/30.0.0.0 Mobile Safari/537.36");
        return userAgent = stripNonAscii(builder.toString());
    }
    public static String stripNonAscii(String in) {
        final StringBuilder v = new StringBuilder();
        for (int i = 0; i < in.length(); i++) {
            final char c = in.charAt(i);
            // Keeps only characters 32 to 126, so control characters and non-ASCII text in the
            // locale or model are dropped.
            if (c >= 32 && c <= 126) {
                v.append(c);
            }
        }
        return v.toString();
    }
}
