package app.cache.model2.NotifyGuideDialog.lambda;

import java.util.LinkedHashSet;
import java.util.Set;

/** The wallpaper engines (by key) that have drawn on the home screen; preview engines are left out by their caller. */
public final class EngineRegistry {

    public static final Companion Companion = new Companion();

    private static final EngineRegistry INSTANCE = new EngineRegistry();

    private final Set<String> keys = new LinkedHashSet<>();

    public synchronized void register(String key) {
        keys.add(key);
    }

    public static final class Companion {
        public EngineRegistry getInstance() {
            return INSTANCE;
        }
    }
}
