package lib.hotfix.core;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import app.patch.PatchReportListener;
import app.patch.PatchUpdater;

/**
 * Hot-fix entry of the application, on the app's patch code (app/patch): the ApplicationLike goes to the patch updater
 * at attach, install() sets up the patch loader with the app's patch reporter (after the privacy agreement), load()
 * starts the updater (reads the installed patch ids, then checks for a new patch).
 */
public final class HotfixManager {

    private static final int MSG_INIT = 1;

    public static void bindApplication(ApplicationLike like) {
        PatchUpdater.InstanceHolder.instance.applicationLike = like;
    }

    public static void install(ApplicationLike like) {
        PatchUpdater.InstanceHolder.instance.applicationLike = like;
        TinkerInstaller.install(like, new PatchReportListener(like.getApplication()));
    }

    /** Starts the patch updater: its first message reads the patch ids and schedules the check. */
    public static void load() {
        PatchUpdater.InstanceHolder.instance.handler.sendEmptyMessage(MSG_INIT);
    }
}
