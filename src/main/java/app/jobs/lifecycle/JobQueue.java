/*
 * Shows UpdateActivity for an update in handleStatus and reports rejected updates in accepts. When
 * the parent rejects an update, its stored prefs are cleared unless it is null or expired, and a
 * limit notice toast is shown. The parent's verdict is returned unchanged.
 */
package app.jobs.lifecycle;

import android.annotation.SuppressLint;
import android.content.Context;

import app.notify.ResourceLoader;
import app.download.helper.PrefsHelper;
import app.image.appinfo.AppUpdateInfo;
import app.util.codec.codec.codec.StringDecoder;
import app.toast.ToastHelper;
import app.guide.UpdateActivity;

@SuppressLint("LongLogTag")
public class JobQueue extends ResourceLoader {
    public JobQueue(Context context) {
        super(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void handleStatus(AppUpdateInfo appUpdateInfo) {
        UpdateActivity.show(this.context, appUpdateInfo, getSource());
    }

    @Override
    public boolean accepts(AppUpdateInfo appUpdateInfo) {
        boolean accepts = super.accepts(appUpdateInfo);
        if (!accepts) {
            // Null or expired updates skip the clearing, but the toast below is shown for every
            // rejection.
            if (!(appUpdateInfo == null || appUpdateInfo.isExpired())) {
                PrefsHelper.clear(this.context, appUpdateInfo.packageName);
            }
            ToastHelper.showLimitNotice(this.context, appUpdateInfo);
        }
        return accepts;
    }
}
