/*
 * Builds an ACTION_VIEW intent from the stored link when the callback is invoked with a Context.
 * The boolean result tells the caller whether an activity was started.
 */
package app.link;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.image.appinfo.AppUpdateInfo;
import app.notify.Callback2;

/** Opens a link of an update (a web page or a store page) in the app that handles it. */
public class UrlOpener implements Callback2<Context> {
    public final String url;
    public final AppUpdateInfo info;
    public final String source;

    public UrlOpener(String url, AppUpdateInfo info, String source) {
        this.url = url;
        this.info = info;
        this.source = source;
    }

    @Override
    public boolean call(Context context) {
        // A null or empty link returns false before any intent is built.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed when the context is not an Activity, for example an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
