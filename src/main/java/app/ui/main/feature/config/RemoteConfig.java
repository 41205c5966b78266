package app.ui.main.feature.config;

import android.content.res.Resources;

import com.blankj.utilcode.util.Utils;
import com.melvozo.picpik.aigpt.cn.R;

import java.util.Arrays;
import java.util.List;

/**
 * Values the feature screens read from the configuration: those fetched by ConfigSyncer, else the settings
 * shipped with the app (res/values/app_settings.xml). A key with neither gives the default.
 */
public final class RemoteConfig {

    public static final Companion Companion = new Companion();

    private static RemoteConfig instance;

    private static Resources res() {
        return Utils.getApp().getResources();
    }

    private final java.util.Map<String, String> synced = new java.util.concurrent.ConcurrentHashMap<>();

    /** Takes the values of a configuration fetch (ConfigSyncer). */
    public void update(java.util.Map<?, ?> values) {
        for (java.util.Map.Entry<?, ?> e : values.entrySet()) {
            if (e.getKey() != null && e.getValue() != null) {
                synced.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
    }

    public String getString(String key, String defaultValue) {
        String value = synced.get(key);
        if (value != null) {
            return value;
        }
        Resources res = res();
        int id = res.getIdentifier(key, "string", Utils.getApp().getPackageName());
        return id == 0 ? defaultValue : res.getString(id);
    }

    /** Tags offered for feedback on the app in general. */
    public List<String> getGeneralTags() {
        return Arrays.asList(res().getStringArray(R.array.feedback_general_tags));
    }

    /** Tags offered for feedback on a generated result. */
    public List<String> getResultTags() {
        return Arrays.asList(res().getStringArray(R.array.feedback_result_tags));
    }

    /** Whether the result screen shows the save tip (setting save_tip). */
    public boolean showSaveTip() {
        return Boolean.parseBoolean(getString(KEY_SAVE_TIP, "false"));
    }

    /** The value the save tip shows (setting save_tip_value). */
    public String getSaveTipValue() {
        return getString(KEY_SAVE_TIP_VALUE, "");
    }

    /** Whether the two-face custom video is on (setting multiple_enabled). */
    public boolean isMultipleEnabled() {
        return Boolean.parseBoolean(getString(KEY_MULTIPLE_ENABLED, "false"));
    }

    static final String KEY_SAVE_TIP = "save_tip";
    static final String KEY_SAVE_TIP_VALUE = "save_tip_value";
    static final String KEY_MULTIPLE_ENABLED = "multiple_enabled";

    public static final class Companion {

        public synchronized RemoteConfig getInstance() {
            if (instance == null) {
                instance = new RemoteConfig();
            }
            return instance;
        }
    }
}
