package base.feature.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.utils.U;

import java.util.Map;

/** The app's stored settings, loaded into memory after the privacy agreement. */
public final class ConfigStore {

    public static final ConfigStore INSTANCE = new ConfigStore();

    private volatile Map<String, ?> values;

    public final void load() {
        SharedPreferences prefs = U.getContext().getSharedPreferences("app_config", Context.MODE_PRIVATE);
        values = prefs.getAll();
    }
}
