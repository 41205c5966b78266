package lib.hotfix.core;

import com.tencent.tinker.entry.ApplicationLike;

/**
 * Hot-fix entry of the application: keeps the ApplicationLike the patch loader works for. The Tinker here (stubs/)
 * loads no patch, so load() has no patch to apply.
 */
public final class HotfixManager {

    private static ApplicationLike applicationLike;

    public static void bindApplication(ApplicationLike like) {
        applicationLike = like;
    }

    public static void install(ApplicationLike like) {
        applicationLike = like;
    }

    /** Looks for a downloaded patch to apply; the stand-in loader has none. */
    public static void load() {
    }
}
