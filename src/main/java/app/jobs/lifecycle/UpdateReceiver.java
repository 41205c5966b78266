package app.jobs.lifecycle;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.melvozo.picpik.aigpt.cn.R;

import java.util.concurrent.TimeUnit;

import app.cache.init.AppUtils;
import app.download.helper.DownloadManager;
import app.guide.UpdateActivity;
import app.image.appinfo.AppUpdateInfo;
import app.link.UrlOpener;
import app.notify.ImageLoader;
import app.popup.base.PopupConfig;
import core.notify.EventHub;

/**
 * The app-update module: its settings (res/values/update_crash.xml), the store it installs through, the image loader
 * of its notifications and dialogs, and the entry points that show the prompt.
 */
public final class UpdateReceiver {
    private static final UpdateReceiver INSTANCE = new UpdateReceiver();

    private final ImageManager imageManager = new ImageManager();
    private final PopupConfig popupConfig = new PopupConfig(imageManager.getImageLoader());
    private final RateConfig rateConfig = new RateConfig();
    private final Store store = new Store();
    private final Task task = new Task();
    private final Config config = new Config();
    private final Source source = new Source();

    public static UpdateReceiver getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return AppUtils.getContext();
    }

    public static Resources resources() {
        return AppUtils.getContext().getResources();
    }

    public RateConfig getRateConfig() {
        return rateConfig;
    }

    public Store getStore() {
        return store;
    }

    public Task getTask() {
        return task;
    }

    public Config getConfig() {
        return config;
    }

    public Source current() {
        return source;
    }

    public ImageManager getImageManager() {
        return imageManager;
    }

    public PopupConfig getPopupConfig() {
        return popupConfig;
    }

    /** Shows the update prompt for the update. */
    public void prompt(Context context, AppUpdateInfo update) {
        UpdateActivity.show(context, update, source.source());
    }

    /** Looks the update's package up; throws when it is not installed. */
    public void findUpdatePackage(Context context, AppUpdateInfo update) throws PackageManager.NameNotFoundException {
        context.getPackageManager().getPackageInfo(update.packageName, 0);
    }

    /** The update's package was installed: its prompt is no longer shown. */
    public void handleAdded(Context context, AppUpdateInfo update) {
        if (context.getPackageName().equals(update.packageName)) {
            UpdateActivity.lastShowTime = System.currentTimeMillis();
        }
    }

    /** Opens the update's web page; false when it has none or nothing can open it. */
    public boolean tryOpenWeb(Context context, AppUpdateInfo update) {
        return new UrlOpener(update.getWebUrlWithoutPrefix(), update, null).call(context);
    }

    /** How often the prompt may show. */
    public static final class RateConfig {
        public int getMaxCount() {
            return resources().getInteger(R.integer.update_max_count);
        }

        public long getIntervalMs() {
            return TimeUnit.HOURS.toMillis(resources().getInteger(R.integer.update_interval_hours));
        }

        public long getFirstDayWindowMs() {
            return TimeUnit.HOURS.toMillis(resources().getInteger(R.integer.update_first_day_window_hours));
        }

        public long getSilentIntervalMs() {
            return TimeUnit.HOURS.toMillis(resources().getInteger(R.integer.update_silent_interval_hours));
        }
    }

    /** The app store updates install through. */
    public static final class Store {
        public EventHub component;

        public boolean isAvailable(Context context) {
            try {
                context.getPackageManager().getPackageInfo(resources().getString(R.string.update_store_package), 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        public boolean isEnabled() {
            return isAvailable(AppUtils.getContext());
        }

        public EventHub getComponent() {
            return component;
        }
    }

    /** The download backend of update apks; none is registered while the app runs without one. */
    public static final class Task {
        public DownloadManager downloadManager;

        public DownloadManager getDownloadManager() {
            return downloadManager;
        }
    }

    public static final class Config {
        public boolean isAllowed(Context context) {
            return context.getResources().getBoolean(R.bool.update_prompt_enabled);
        }

        public String getUrl() {
            return resources().getString(R.string.update_web_url);
        }
    }

    /** Where the update came from, as reported with its events. */
    public static final class Source {
        public String source() {
            return resources().getString(R.string.update_source);
        }
    }

    public static final class ImageManager {
        private final ImageLoader imageLoader = new app.cache.io.ImageLoader();

        public ImageLoader getImageLoader() {
            return imageLoader;
        }
    }
}
