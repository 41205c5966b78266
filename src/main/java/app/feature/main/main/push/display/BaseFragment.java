/*
 * Builds and posts a custom-layout notification for a pushed Entry. showNotification logs an event
 * and builds a tap intent, then may hand the entry to NotificationFallback and stop. Otherwise it
 * picks a RemoteViews layout, image view, channel and image source from the SDK level, a
 * Dispatcher2 check and the entry type. It tags the intent with analytics extras, has Dispatcher2
 * build the notification, starts a Glide image load into it and posts it.
 */
package app.feature.main.main.push.display;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import com.vallarel.photo.ai.func.deeplink.IntentForwardActivity;
import com.melvozo.picpik.aigpt.cn.R;

import app.common.main.util.AppContext;
import app.cache8.NotificationFallback;
import app.cache8.Dispatcher2;
import app.cache.pages.store.model.Entry;
import app.analytics.log.AnalyticsLogger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.NotificationTarget;
import app.util.codec.codec.codec.StringDecoder;

public class BaseFragment extends EntryNotifier {

    public final Context context;

    public BaseFragment() {
        // The context is read once here, so AppContext must already hold one when this object is
        // created.
        context = AppContext.getContext();

    }

    @Override
    public void showNotification(Entry data) {
        AnalyticsLogger.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 0);
        String title = data.getTitle();
        String body = data.getText();
        // With a URL the intent targets that Uri; without one it explicitly opens
        // IntentForwardActivity.
        Intent intent = data.getUrl() != null ? new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(data.getUrl())) : new Intent(context, IntentForwardActivity.class);
        // The current millis cast to int keeps only the low 32 bits, so separate calls normally
        // get separate notification ids.
        int id = (int) System.currentTimeMillis();
        boolean isRas = Dispatcher2.shouldNotify(context, data);
        // The fallback runs only when shouldNotify is false and its pref is enabled, and it
        // returns before any logging or building below.
        if (!isRas && NotificationFallback.PREFS.isEnabled()) {
            new NotificationFallback().show(data);
            return;
        }
        int viewId;
        RemoteViews smallRemote;
        String channel;
        String imageUrl;
        // Above API 30, or when shouldNotify is true, one layout is used with the image from
        // getExtra; otherwise older layouts take the image from getSubText.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R || isRas) {
            viewId = R.id.q6;
            smallRemote = new RemoteViews(context.getPackageName(), R.layout.gd);
            smallRemote.setTextViewText(R.id.a8r, title);
            smallRemote.setTextViewText(R.id.a8q, body);
            imageUrl = data.getExtra();
            channel = StringDecoder.decode(new byte[]{}, new byte[]{8, 92});
        } else {
            channel = StringDecoder.decode(new byte[]{}, new byte[]{89, 33});
            imageUrl = data.getSubText();
            viewId = R.id.q2;
            smallRemote = new RemoteViews(context.getPackageName(), R.layout.g_);
            // Types 2001 and 2002 swap the layout and image view; any other type keeps g_ and q2,
            // and this branch never sets the title.
            switch (data.getType()) {
                case 2001:
                    viewId = R.id.q3;
                    smallRemote = new RemoteViews(context.getPackageName(), R.layout.ga);
                    smallRemote.setTextViewText(R.id.a8o, body);
                    break;
                case 2002:
                    viewId = R.id.q5;
                    smallRemote = new RemoteViews(context.getPackageName(), R.layout.gc);
                    smallRemote.setTextViewText(R.id.a8p, body);
                    break;
            }
        }
        String openState = StringDecoder.decode(new byte[]{}, new byte[]{0, -88});
        if (Dispatcher2.isAppForeground(context)) {
            openState = StringDecoder.decode(new byte[]{}, new byte[]{-103, 49});
        }
        AnalyticsLogger.logTwoStrings(StringDecoder.decode(new byte[]{}, new byte[]{}), openState, "" + data.getType(), channel);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + data.getType());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), openState);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
        Dispatcher2 manager = Dispatcher2.getInstance();
        Notification notification = manager.buildNotification(context, title, body, R.drawable.z5, smallRemote, intent);
        // The target redraws notification id once the bitmap arrives, so viewId must exist in
        // smallRemote's layout.
        NotificationTarget helper = new NotificationTarget(context, viewId, smallRemote, notification, id);
        // A null or empty URL loads drawable z5 instead, so the view still gets a rounded bitmap.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(context).asBitmap().transform(new RoundedCorners(12)).load(imageUrl).placeholder(R.drawable.z5).error(R.drawable.z5).applyOptions().into(helper);
        } else {
            Glide.with(context).asBitmap().transform(new RoundedCorners(12)).load(R.drawable.z5).placeholder(R.drawable.z5).error(R.drawable.z5).applyOptions().into(helper);
        }
        // The notification is posted at once, and the asynchronous Glide load updates the same id
        // later.
        manager.showNotification(context, id, notification);
    }

}
