/*
 * Starts an activity that is given the app's video wallpaper service component as an extra.
 * launchIfFileExists checks that the video file exists, then 500 ms later on the main thread
 * launchWallpaper stores the path in VideoWallpaperPrefs and builds the intent. That intent is
 * narrowed by resolveTargetActivity when several activities match, gets the component from
 * keyMain, and is started without a transition animation. A single launcher is built lazily and
 * reached through Companion.getInstance().
 */
package app.cache.model2.NotifyGuideDialog.wallpaper.lambda;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.vallarel.photo.ai.func.wallpaper.VideoWallpaperService;

import java.io.File;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoWallpaperLauncher {

    public static final AdSlotConfig Companion = new AdSlotConfig(null);
    public static final Lazy<VideoWallpaperLauncher> url = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, VideoWallpaperLauncher$1.keyMain);


    /**
     * 检查文件并启动
     */
    public final void launchIfFileExists(final Activity activity, final String currentActivity) {
        // A missing file is only logged: no path is stored and nothing is launched.
        if (!new File(currentActivity).exists()) {
            WallpaperLauncherLog appConfig = WallpaperLauncherLog.Companion.getInstance();
            appConfig.codeTwo(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The lambda captures the path, this launcher and the activity, so the activity stays
        // referenced until the delayed task has run.
        Runnable next = () -> VideoWallpaperLauncher.launchWallpaper(currentActivity, this, activity);
        // Runs 500 ms later on the main thread through BlobCodec's shared main-looper handler.
        BlobCodec.codeTwo.getInstance().codeTwo(next, 500L);
    }

    /**
     * 返回壁纸服务组件
     */
    public final ComponentName keyMain(final Activity activity) {
        // Either branch returns a component naming VideoWallpaperService; the availability result
        // decides which logging path runs.
        if (VideoWallpaperAvailability.Companion.getInstance().isAvailable()) {
            WallpaperLauncherLog appConfig = WallpaperLauncherLog.Companion.getInstance();
            appConfig.codeTwo(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return new ComponentName(activity, VideoWallpaperService.class);
        } else {
            WallpaperLauncherLog appConfig = WallpaperLauncherLog.Companion.getInstance();
            appConfig.codeTwo(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-34, -95});
            return new ComponentName(activity, VideoWallpaperService.class);
        }
    }

    /**
     * The path is stored before the intent is built, so the preference is updated even if
     * resolving or starting the activity later throws.
     */
    public static final void launchWallpaper(final String currentActivity, final VideoWallpaperLauncher tracker, final Activity activity) {
        VideoWallpaperPrefs videoPathManager = VideoWallpaperPrefs.codeTwo.getInstance();
        // VideoWallpaperPrefs.log writes with SharedPreferences.apply, which updates memory at
        // once and writes to disk in the background.
        videoPathManager.log(currentActivity);

        // Any Throwable from resolving, adding the extra or starting the activity is swallowed, so
        // a failed start leaves the user on the current screen with no message.
        try {
            // 创建Intent
            Intent intent = new Intent(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Must run before startActivity so that an explicit class, when one is chosen, is part
            // of the intent that gets launched.
            tracker.resolveTargetActivity(activity, intent);

            intent.putExtra(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                tracker.keyMain(activity));

            // 启动页面
            activity.startActivity(intent);
            // Zero for both resource ids turns off the enter and exit animations.
            activity.overridePendingTransition(0, 0);
        } catch (Throwable error) {
            // 启动失败时忽略
        }
    }


    /**
     * With zero or one matching activity the intent stays implicit and the system resolves it.
     * Only when more than one matches does it look for an entry whose class name and package both
     * equal the decoded values; the first such entry wins.
     */
    public final void resolveTargetActivity(final Activity activity, final Intent intent) {
        PackageManager packageManager = activity.getPackageManager();
        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent, 0);

        // 有多个候选页面时，指定类名与包名都匹配的那个
        if (resolveInfo.size() > 1) {
            for (ResolveInfo resolveInfo2 : resolveInfo) {
                if (Intrinsics.areEqual(resolveInfo2.activityInfo.name,
                    app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-45, 106})) && Intrinsics.areEqual(resolveInfo2.activityInfo.packageName,
                    app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-110, -53}))) {
                    // Setting package and class makes the intent explicit, so the system no longer
                    // has to choose among the candidates.
                    intent.setClassName(resolveInfo2.activityInfo.packageName, resolveInfo2.activityInfo.name);
                    break;
                }
            }
        }
    }


    /**
     * getInstance reads the lazy holder, so the first call builds the launcher and later calls
     * return the same one.
     */
    public static final class AdSlotConfig {
        public AdSlotConfig() {
        }

        public final VideoWallpaperLauncher getInstance() {
            return (VideoWallpaperLauncher) VideoWallpaperLauncher.codeTwo().getValue();
        }

        public AdSlotConfig(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Returns the lazy holder itself; its getValue builds the launcher on first use.
     */
    public static final Lazy codeTwo() {
        return VideoWallpaperLauncher.url;
    }
}
