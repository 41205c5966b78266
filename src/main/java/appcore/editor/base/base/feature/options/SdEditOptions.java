/*
 * Keeps one editor flag in a private shared-preferences file. The file is looked up through
 * Utils.getApp() on every read and write, so the singleton itself holds no state.
 */
package appcore.editor.base.base.feature.options;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** Options of the SD editor that outlive the screen: whether the photo's hair is kept. */
public final class SdEditOptions {

    public static final SdEditOptions INSTANCE = new SdEditOptions();

    private static final String PREFS = "sd_edit_options";
    private static final String KEY_HAIR = "hair_enabled";

    private SdEditOptions() {
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean isHairEnabled() {
        // Returns false when the key was never written, so hair stays off until
        // setHairEnabled(true) runs.
        return prefs().getBoolean(KEY_HAIR, false);
    }

    public void setHairEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_HAIR, enabled).apply();
    }
}
