/*
 * Returns the default locale, taking the DISPLAY category only on SDK levels above N.
 */
package app.net.http;

import android.os.Build;

import java.util.Locale;

public class LocaleHelper {

    public static Locale getLocale() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            return Locale.getDefault(Locale.Category.DISPLAY);
        } else {
            return Locale.getDefault();
        }
    }

}
