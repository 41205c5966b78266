package core.feature.app;

import com.tencent.tinker.entry.ApplicationLike;

/** Holds the running ApplicationLike for code that needs the application outside it. */
public final class ValueBox {

    private static volatile ApplicationLike applicationLike;

    public static void register(ApplicationLike like) {
        applicationLike = like;
    }

    /** Called after register, once the privacy agreement is given; nothing more to set up here. */
    public static void init() {
    }
}
