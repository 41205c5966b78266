package app.popup.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import app.image.appinfo.AppUpdateInfo;
import app.notify.DialogFactory;
import app.notify.ImageLoader;

/**
 * Look of the update popups: the icon shown until the update's own icon loads, the loader of that icon, and
 * the dialogs a config can put in place of the default ones (none here: callers fall back to BannerDialog).
 */
public class PopupConfig {
    public final ImageLoader imageLoader;

    public PopupConfig(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public Drawable getIcon(Context context) {
        return context.getApplicationInfo().loadIcon(context.getPackageManager());
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public DialogFactory createOverlay(Activity activity, AppUpdateInfo info) {
        return null;
    }

    public DialogFactory resolveHost(Activity activity, AppUpdateInfo info) {
        return null;
    }
}
