/*
 * Provides one shared AppSettings instance, which the provider function creates lazily under a
 * lock on the first Companion.getInstance call. It also offers an API-level check and a helper
 * that starts a settings screen for the calling app's own package.
 */
package app.cache8;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.codec.codec.codec.StringDecoder;

public final class AppSettings {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    public static final Lazy<AppSettings> lazyInstance;

    /**
     * Returns true for API level 30 and above, because level 29 is excluded.
     */
    public final boolean isAndroid11OrLater() {
        return Build.VERSION.SDK_INT > 29;
    }

    public final void openAppSettings(AppCompatActivity activity) {
        try {
            // The Intent action and the Uri scheme are both decoded at runtime, and the Uri
            // carries the app's own package name as its scheme-specific part.
            Intent appSettingsIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[] {}));
            Uri uri = Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[] {}), activity.getPackageName(), (String) null);
            appSettingsIntent.setData(uri);
            activity.startActivity(appSettingsIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final Lazy getLazy() {
        return lazyInstance;
    }

    static {
        lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppSettingsProvider.keyMain);
    }

    public static final class Companion {
        public final AppSettings getInstance() {
            return (AppSettings) AppSettings.getLazy().getValue();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
