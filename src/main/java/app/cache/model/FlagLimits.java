package app.cache.model;

import androidx.annotation.NonNull;

import app.config2.Settings2;

public class FlagLimits {
    @NonNull
    public static Settings2 getSettings() {
        return PageCache.getInstance().keyMain(1);
    }

    public static int getKeyMain() {
        return getSettings().first.keyMain;
    }

    public static int getMax() {
        return getSettings().first.max;
    }

    public static int getFirst() {
        return getSettings().first.first;
    }

    public static int getBinding() {
        return getSettings().first.binding;
    }

    public static int getCodeTwo() {
        return getSettings().first.codeTwo;
    }
}
