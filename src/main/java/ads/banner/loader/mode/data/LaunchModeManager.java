package ads.banner.loader.mode.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import ads.core.launch.LaunchMode;
import app.ads.core.listener.FeatureGate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Decides how a launch goes on from the splash: with a splash ad when ads may load, else straight on.
 * The mode of the last launch is kept in preferences (saveMode), the mode in force for this launch in memory (applyMode).
 */
public final class LaunchModeManager {
    public static final String PREFS = "launch_mode";
    public static final String KEY_MODE = "mode";

    public static final class Companion {
        public static final LaunchModeManager instance = new LaunchModeManager();

        public LaunchModeManager getInstance() {
            return instance;
        }
    }

    public static final Companion Companion = new Companion();

    public final List<Function1<? super LaunchMode, Unit>> listeners = new ArrayList<>();
    public volatile LaunchMode appliedMode;

    /** Resolves this launch's mode and hands it to the listener (kept until removeListener). */
    public void query(Context context, Function1<? super LaunchMode, Unit> listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
        LaunchMode mode = FeatureGate.getState() == FeatureGate.State.ENABLED ? LaunchMode.SHOW_AD : LaunchMode.NO_AD;
        List<Function1<? super LaunchMode, Unit>> current;
        synchronized (listeners) {
            current = new ArrayList<>(listeners);
        }
        for (Function1<? super LaunchMode, Unit> each : current) {
            each.invoke(mode);
        }
    }

    public void removeListener(Function1<? super LaunchMode, Unit> listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void saveMode(Context context, LaunchMode mode) {
        prefs(context).edit().putString(KEY_MODE, mode.name()).apply();
    }

    public void applyMode(Context context, LaunchMode mode) {
        appliedMode = mode;
    }

    /** The mode in force for this launch, else the one saved by the last launch, else null. */
    public LaunchMode getMode(Context context) {
        if (appliedMode != null) {
            return appliedMode;
        }
        String saved = prefs(context).getString(KEY_MODE, null);
        return saved == null ? null : LaunchMode.valueOf(saved);
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
