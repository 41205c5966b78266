package app.codec2;

import android.content.Context;

/** The install referrer saved in this app's "referrer" preferences, or null. */
public final class PackagePrefsReader {
    private PackagePrefsReader() {}

    public static String readReferrer(Context context) {
        return context.getSharedPreferences("referrer", Context.MODE_PRIVATE).getString("referrer", null);
    }
}
