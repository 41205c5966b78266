package ucb8ucc1ucbfuccduc9cuc9cuc9c.install;

import android.content.Context;

import app.image.appinfo.AppUpdateInfo;
import app.link.UrlOpener;
import app.notify.Callback2;

/** Opens the update's page in the app store: its store link, or the store page of its package. */
public class UrlLauncher implements Callback2<Context> {
    public final AppUpdateInfo info;
    public final String source;

    public UrlLauncher(AppUpdateInfo info, String source) {
        this.info = info;
        this.source = source;
    }

    @Override
    public boolean call(Context context) {
        String url = info.isMarketUrl() ? info.deepLink : info.getDefaultUrl();
        return new UrlOpener(url, info, source).call(context);
    }
}
